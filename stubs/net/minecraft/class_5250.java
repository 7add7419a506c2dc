// Stand-in for Minecraft's MutableText; keys resolve through every assets/*/lang/en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public class class_5250 implements class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    public final String text;
    public final boolean translatable;
    public final List<class_124> formats = new ArrayList<>();

    static {
        try {
            // Only English strings from the classpath load, whatever the game language.
            for (URL assets : Collections.list(ClassLoader.getSystemResources("assets"))) {
                try (var namespaces = Files.list(Path.of(assets.toURI()))) {
                    for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                        LANGUAGE.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 formatting) { return method_27695(formatting); }

    public class_5250 method_27695(class_124... formattings) {
        formats.addAll(List.of(formattings));
        return this;
    }

    @Override public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
