/*
 * Constant mod id, name and version; MOD_ID keys both the config and the entity resource
 * locations.
 */
package ua.galtetix.caves.cavesrevamp;

public class Tags
{
	private Tags() {}

	public static final String MOD_ID = "cavesrevamp";
	public static final String MOD_NAME = "Caves Revamp";
	public static final String VERSION = "alpha-0.3.1";
}
