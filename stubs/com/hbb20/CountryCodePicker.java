// Stand-in for com.hbb20.CountryCodePicker (CountryCodePickerProject): no picking; shows the calling
// code of the device locale's country (e.g. "+91") and joins it with the number typed in the bound
// field. Code lookup and number parsing come from libphonenumber.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public class CountryCodePicker extends TextView {
    private final String region;
    private final int countryCode;
    private EditText numberField;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        region = context.getResources().getConfiguration().getLocales().get(0).getCountry().toUpperCase(Locale.ROOT);
        countryCode = region.isEmpty() ? 0 : PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
        setGravity(Gravity.CENTER);
        setText(countryCode == 0 ? "" : "+" + countryCode);
    }

    /** The field whose text getFullNumber reads. */
    public void setEditText_registeredCarrierNumber(EditText editText) {
        this.numberField = editText;
    }

    /**
     * The country calling code followed by the national number typed in the bound field, digits only
     * (e.g. "919876543210"). A number that does not parse gives the locale's code and its plain digits.
     */
    public String getFullNumber() {
        String typed = numberField == null ? "" : numberField.getText().toString();
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber number = util.parse(typed, region);
            return number.getCountryCode() + util.getNationalSignificantNumber(number);
        } catch (NumberParseException e) {
            String digits = typed.replaceAll("[^0-9]", "");
            return countryCode == 0 ? digits : countryCode + digits;
        }
    }
}
