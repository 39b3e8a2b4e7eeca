// Stand-in for Minecraft's TextComponentTranslation: translates from assets/*/lang/en_us.lang on the classpath.
package net.minecraft.util.text;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.Properties;

public class TextComponentTranslation {
    private static Properties lang;
    private final String key;

    /**
     * Arguments are dropped, so format placeholders stay as written, unlike Minecraft, which fills
     * them in.
     */
    public TextComponentTranslation(String key, Object... args) { this.key = key; }

    public String func_150254_d() {
        if (lang == null) {
            lang = new Properties();
            try {
                for (URL assets : Collections.list(TextComponentTranslation.class.getClassLoader().getResources("assets"))) {
                    File[] domains = "file".equals(assets.getProtocol()) ? new File(assets.toURI()).listFiles() : null;
                    for (File domain : domains == null ? new File[0] : domains) {
                        File file = new File(domain, "lang/en_us.lang");
                        if (file.isFile()) try (InputStream in = file.toURI().toURL().openStream()) { lang.load(new InputStreamReader(in, "UTF-8")); }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return lang.getProperty(key, key);
    }
}
