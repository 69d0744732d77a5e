package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateUtils;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.shared.model.AppCountry;

import timber.log.Timber;

import java.util.Locale;

/**
 * This class supports some currency-formatting capabilities.
 */
public class CurrencyUtils {

	/**
	 * Get the money sign for the given currency code, or for the country when
	 * no currency code is given.
	 * 
	 * @return A string representing the money sign
	 * @param originalCountry
	 *            The country for which the currency sign is requested.
	 */
	public static String getCurrencySign(AppCountry originalCountry, String currency_code, Context context) {
		String moneySign;

		// An explicit currency code always wins. The country is used only when the code is null,
		// and then it must be non-null. AU and every unmatched case get the same plain sign.
		if ((currency_code == null && originalCountry.equals(AppCountry.UK)) || "GBP".equals(currency_code))
			moneySign = context.getString(R.string.money_sign_gbp);
		else if ((currency_code == null && originalCountry.equals(AppCountry.AU)) || "AUD".equals(currency_code))
			moneySign = context.getString(R.string.money_sign);
		else if ("EUR".equals(currency_code))
			moneySign = context.getString(R.string.money_sign_eur);
		else
			moneySign = context.getString(R.string.money_sign);

		return moneySign;
	}

	/**
	 * Only UK gets its own sign.
	 */
	public static String getMoneySign(Context context, AppCountry country) {
		if (country == AppCountry.UK)
			return context.getString(R.string.money_sign_gbp);

		return context.getString(R.string.money_sign);
	}

	public static String getCurrencyData(AppCountry originalCountry, String currency_code, Context context) {
		String moneySign;

		// Unlike getCurrencySign, an AU country with no code falls through to the USD data.
		if ((currency_code == null && originalCountry == AppCountry.UK) || "GBP".equals(currency_code))
			moneySign = context.getString(R.string.currency_data_gbp);
		else if ("EUR".equals(currency_code))
			moneySign = context.getString(R.string.currency_data_eur);
		else if ("AUD".equals(currency_code))
			moneySign = context.getString(R.string.currency_data_aud);
		else
			moneySign = context.getString(R.string.currency_data_usd);

		return moneySign;
	}

	public static int getDisplayFlags() {
		// Samsung devices get a 24-hour format that also shows the date. Other devices only
		// abbreviate.
		if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
			return DateUtils.FORMAT_24HOUR | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE;
		} else {
			return DateUtils.FORMAT_ABBREV_ALL;
		}
	}

	public static Locale getUsLocale() {
		return Locale.US;
	}

	public static String getLocaleTag(AppCountry country) {
		// A Chinese default language overrides the country. Otherwise a null country throws
		// NullPointerException in the switch.
		if (Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())) {
			return "zh_CN";
		}
		switch (country) {
		case UK:
			return "en_GB";
		case AU:
			return "en_AU";
		default:
			return "en_US";
		}
	}

	/**
	 * The locale of the app's messages for a country, e.g. "en_GB"; no country counts as US.
	 */
	public static String getMessagesLocale(AppCountry country) {
		return getLocaleTag(country != null ? country : AppCountry.US);
	}

	public static String getLocaleForCountry(AppCountry country) {
		return getMessagesLocale(country);
	}

	/**
	 * The device's locale, used to format dates and times shown to the user.
	 */
	public static Locale getLocale() {
		return Locale.getDefault();
	}

	/**
	 * Translate the provide rating into a user-understandable rating
	 * description.
	 * 
	 * @param rating
	 *            The rating to be described.
	 * @return A string indicating the rating.
	 */
	public static String getRatingText(Double rating) {
		// Both arrays must keep six entries in matching order, indexed by the rounded rating.
		String[] en_rating = new String[] { "", "", "Mediocre", "Good!", "Very Good!", "Excellent!" };
		String[] cn_rating = new String[] { "", "", "一般", "好", "很好", "非常好" };
		int type = 0;

		// From 3 to 5 the rating rounds, and below 3 it floors. Anything outside 0 to 5 stays at
		// 0, which maps to "". For example, 3.5 gives 4, 2.9 gives 2 ("Mediocre"), and 1.8 gives 1
		// (""). A null rating throws on unboxing.
		if (rating >= 3.0 && rating <= 5.0) {
			type = (int) Math.round(rating);
		} else if (rating >= 0.0 && rating < 3.0) {
			type = (int) Math.floor(rating);
		}

		if (Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())) {
			return cn_rating[type];
		} else {
			return en_rating[type];
		}

	}

	public static void dialNumber(Context c, String phoneNumber, boolean mqq) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Any failure, such as a null number or no app for the URI, is logged instead of thrown.
		try {
			// The mqq flag picks the mqq: scheme instead of tel:.
			if (!mqq) {
				intent.setData(Uri.parse("tel:" + phoneNumber.trim()));
			} else {
				intent.setData(Uri.parse("mqq:" + phoneNumber.trim()));
			}

			Timber.tag("CALL").d("%s%s", (!mqq) ? "tel:" : "mqq:", phoneNumber);
			c.startActivity(intent);
		} catch (Exception e) {
			Timber.tag("CALL").e(e, "Call failed");
		}
	}

}
