/*
 * Checks Ti.Locale from script with the JVM default locale set to US before each launch. The tests
 * cover reading language, country and locale, looking up currency codes and symbols, formatting a
 * phone number, string lookup with a fallback, and switching the language.
 */
package ti.modules.titanium.locale;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cylerel.test3.AppTest;

@RunWith(RobolectricTestRunner.class)
public class LocaleModuleTest
{
	@Test
	public void scriptReadsAndFormatsByLocale()
	{
		// The default is set before launch because the expected en, US and en-US values come from
		// it.
		Locale.setDefault(Locale.US);
		KrollBridge bridge = AppTest.launch();
		assertEquals("en|US|en-US|en", bridge.evalString("var l = Ti.Locale; [l.currentLanguage, l.currentCountry, l.currentLocale, l.getCurrentLanguage()].join('|')"));
		assertEquals("USD|$|EUR|€|650-555-1212|fallback", bridge.evalString("[l.getCurrencyCode('en-US'), l.getCurrencySymbol('USD'), l.getCurrencyCode('de-DE'),"
			+ " l.getLocaleCurrencySymbol('de_DE'), l.formatTelephoneNumber('6505551212'), l.getString('missing', 'fallback')].join('|')"));
		bridge.evalString("l.setLanguage('fr')");
		// setLanguage('fr') has no country, so currentCountry is empty and currentLocale is just
		// fr.
		assertEquals("fr||fr", bridge.evalString("[l.currentLanguage, l.currentCountry, l.currentLocale].join('|')"));
		bridge.evalString("l.language = 'de-DE'");
		// Setting language to de-DE switches decimal formatting to German separators, so 1234.5
		// gives 1.234,5.
		assertEquals("de-DE|1.234,5", bridge.evalString("l.currentLocale + '|' + String.formatDecimal(1234.5)"));
	}

	@Test
	public void localeStringsParseWithEitherSeparatorAndUnknownCurrenciesGiveNull()
	{
		Locale.setDefault(Locale.US);
		KrollBridge bridge = AppTest.launch();
		// fr-FR and fr_FR both parse to France. fr alone has no country, so it gives null, as do
		// the unknown currency and the missing string; map(String) renders each null as "null".
		assertEquals("EUR|EUR|null|null|null", bridge.evalString("var l = Ti.Locale; [l.getCurrencyCode('fr-FR'), l.getCurrencyCode('fr_FR'),"
			+ " l.getCurrencyCode('fr'), l.getCurrencySymbol('XYZ'), l.getString('missing')].map(String).join('|')"));
		assertEquals("Error: getCurrencyCode: expected 1 argument(s), got 0", bridge.evalString("try { l.getCurrencyCode(); 'ran' } catch (e) { String(e) }"));
	}
}
