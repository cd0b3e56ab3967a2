package andrei.brusentcov.common.android;

import andrei.brusentcov.common.Languages;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LanguagesHelper {
    /**
     * Each language in its own words, in the order of Languages.values().
     */
    public static String[] GetLanguagesLocalNames() {
        return new String[]{"English", "Français", "Русский", "中文", "বাংলা", "Deutsch", "Español", "हिन्दी", "日本語"};
    }

    /**
     * Reads what Languages.toString() wrote.
     */
    public static Languages ParseLanguage(String language) {
        return Languages.valueOf(language);
    }

    /**
     * The language of the device's locale, or English when it is not supported.
     */
    public static Languages GetDefaultLanguage() {
        String code = Locale.getDefault().getLanguage();
        for (Languages language : Languages.values()) {
            if (language.name().equalsIgnoreCase(code)) {
                return language;
            }
        }
        return Languages.En;
    }

    /**
     * Switches the application's locale to the language.
     */
    public static void SetLanguage(Languages language, Activity activity) {
        Locale locale = new Locale(language.name().toLowerCase(Locale.ROOT));
        Locale.setDefault(locale);
        Resources resources = activity.getBaseContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
