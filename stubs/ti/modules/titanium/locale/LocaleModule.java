// Stand-in for the missing framework module ti.modules.titanium.locale.LocaleModule: the device's
// locale, currencies, telephone formats and the app's strings, on java.util.Locale and Currency and
// Android's PhoneNumberUtils.
package ti.modules.titanium.locale;

import java.util.Currency;
import java.util.Locale;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;

public class LocaleModule extends KrollModule
{
	public LocaleModule(TiContext context)
	{
		super(context);
	}

	/** "en", "en-US" or "en_US" as a Locale. */
	public static Locale parseLocale(String localeString)
	{
		String[] parts = localeString.split("[-_]");
		return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
	}

	/** The app's string resource named key, else defaultValue. */
	public static String localizedString(TiContext context, String key, String defaultValue)
	{
		Activity activity = context.getActivity();
		if (activity != null) {
			int id = activity.getResources().getIdentifier(key, "string", activity.getPackageName());
			if (id != 0) {
				return activity.getString(id);
			}
		}
		return defaultValue;
	}

	public String getCurrentLanguage()
	{
		return Locale.getDefault().getLanguage();
	}

	public String getCurrentCountry()
	{
		return Locale.getDefault().getCountry();
	}

	public String getCurrentLocale()
	{
		Locale locale = Locale.getDefault();
		return locale.getCountry().length() == 0 ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
	}

	/** Makes language ("fr" or "fr-FR") the locale of the app and of its resources. */
	public void setLanguage(String language)
	{
		Locale locale = parseLocale(language);
		Locale.setDefault(locale);
		Activity activity = context.getActivity();
		if (activity != null) {
			Resources resources = activity.getResources();
			Configuration config = new Configuration(resources.getConfiguration());
			config.locale = locale;
			resources.updateConfiguration(config, resources.getDisplayMetrics());
		}
	}

	/** The currency code of the locale's country, or null where it has none. */
	public String getCurrencyCode(String localeString)
	{
		try {
			return Currency.getInstance(parseLocale(localeString)).getCurrencyCode();
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** The symbol of an ISO 4217 code in the current locale, or null for an unknown code. */
	public String getCurrencySymbol(String currencyCode)
	{
		try {
			return Currency.getInstance(currencyCode).getSymbol(Locale.getDefault());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** The symbol of the locale's currency, as that locale writes it. */
	public String getLocaleCurrencySymbol(String localeString)
	{
		Locale locale = parseLocale(localeString);
		try {
			return Currency.getInstance(locale).getSymbol(locale);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	@SuppressWarnings("deprecation")
	public String formatTelephoneNumber(String telephoneNumber)
	{
		return PhoneNumberUtils.formatNumber(telephoneNumber);
	}

	public String getString(KrollInvocation invocation, String key, String defaultValue)
	{
		return localizedString(context, key, defaultValue);
	}
}
