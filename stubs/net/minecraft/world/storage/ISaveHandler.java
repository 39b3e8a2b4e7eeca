// Stand-in for Minecraft's ISaveHandler: only its structure template manager.
package net.minecraft.world.storage;

import net.minecraft.world.gen.structure.template.TemplateManager;

public class ISaveHandler {
    private final TemplateManager templates = new TemplateManager();

    public TemplateManager func_186340_h() { return templates; }
}
