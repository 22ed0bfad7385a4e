/*
 * Decides whether a view holds input that counts as sensitive. isSensitiveInput accepts only a
 * TextView and returns true when any of six checks passes: password, card number, URI, postal
 * address, phone or email. Most checks read the view's input-type bits, while the card and email
 * checks also inspect its current text. Every method first returns false if CrashShield reports
 * this class as ignored, and records any Throwable with CrashShield before returning false, so a
 * failing check reads as not sensitive.
 */
package app.codeless;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import crashguard.CrashShield;

public class InputTypeDetector {
	// A text field's class and variation bits, without its flags
	private static final int CLASS_AND_VARIATION = InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION;

	/**
	 * Accepts only text that is 12 to 19 characters long, made entirely of digits, and whose Luhn
	 * sum is a multiple of ten; the first non-digit returns false at once.
	 */
	private static boolean isCreditCard(TextView view) {
		if (CrashShield.isIgnored(InputTypeDetector.class)) {
			return false;
		} else {
			try {
				String text = ViewHierarchy.getTextOfView(view);
				text = text.replaceAll("", "");
				int len = text.length();
				if (len >= 12 && len <= 19) {
					// Luhn checksum over the digits, right to left
					boolean alternate = false;
					int sum = 0;

					// Starting from the right, every second digit is doubled, and a doubled value
					// above 9 becomes its digit sum; for example, 7 doubles to 14, and 14 % 10 + 1
					// = 5.
					for(int i = len - 1; i >= 0; --i) {
						char c = text.charAt(i);
						if (c >= '0' && c <= '9') {
							int digit = c - '0';
							if (alternate) {
								digit *= 2;
								if (digit > 9) {
									digit = digit % 10 + 1;
								}
							}

							sum += digit;
							alternate = !alternate;
						} else {
							return false;
						}
					}

					// Example: "4111111111111111" sums to 30, so it passes; changing the last
					// digit to 2 gives 31, which fails.
					return sum % 10 == 0;
				} else {
					return false;
				}
			} catch (Throwable e) {
				CrashShield.recordCrash(e, InputTypeDetector.class);
				return false;
			}
		}
	}

	private static boolean isEmailAddress(TextView view) {
		if (CrashShield.isIgnored(InputTypeDetector.class)) {
			return false;
		} else {
			try {
				// Masking out the flag bits lets an email-typed text field still match when a flag
				// such as multi-line is also set; any other field falls back to matching its text
				// against the platform email pattern.
				if ((view.getInputType() & CLASS_AND_VARIATION) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
					return true;
				} else {
					String text = ViewHierarchy.getTextOfView(view);
					// Null or empty text never counts as an email.
					return text != null && text.length() != 0 ? Patterns.EMAIL_ADDRESS.matcher(text).matches() : false;
				}
			} catch (Throwable e) {
				CrashShield.recordCrash(e, InputTypeDetector.class);
				return false;
			}
		}
	}

	private static boolean isPasswordField(TextView view) {
		if (CrashShield.isIgnored(InputTypeDetector.class)) {
			return false;
		} else {
			try {
				// A text field with the password variation matches, and so does any view whose
				// transformation method is a PasswordTransformationMethod, whatever its input
				// type.
				if ((view.getInputType() & CLASS_AND_VARIATION) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
					return true;
				} else {
					TransformationMethod method = view.getTransformationMethod();
					return method instanceof PasswordTransformationMethod;
				}
			} catch (Throwable e) {
				CrashShield.recordCrash(e, InputTypeDetector.class);
				return false;
			}
		}
	}

	private static boolean isUriField(TextView view) {
		if (CrashShield.isIgnored(InputTypeDetector.class)) {
			return false;
		} else {
			try {
				// Only the text class with the URI variation matches; the mask removes flag bits
				// before the comparison.
				return (view.getInputType() & CLASS_AND_VARIATION) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
			} catch (Throwable e) {
				CrashShield.recordCrash(e, InputTypeDetector.class);
				return false;
			}
		}
	}

	private static boolean isPhoneField(TextView view) {
		if (CrashShield.isIgnored(InputTypeDetector.class)) {
			return false;
		} else {
			try {
				// The whole input type is compared with no mask, so only the bare phone class
				// matches, and any other bit set alongside it makes this false.
				return view.getInputType() == InputType.TYPE_CLASS_PHONE;
			} catch (Throwable e) {
				CrashShield.recordCrash(e, InputTypeDetector.class);
				return false;
			}
		}
	}

	private static boolean isPostalAddressField(TextView view) {
		if (CrashShield.isIgnored(InputTypeDetector.class)) {
			return false;
		} else {
			try {
				// Uses the same masked test as the URI check, this time with the postal-address
				// variation.
				return (view.getInputType() & CLASS_AND_VARIATION) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
			} catch (Throwable e) {
				CrashShield.recordCrash(e, InputTypeDetector.class);
				return false;
			}
		}
	}

	public static boolean isSensitiveInput(View target) {
		if (CrashShield.isIgnored(InputTypeDetector.class)) {
			return false;
		} else {
			try {
				boolean isSensitive = false;
				// A view that is not a TextView is never reported as sensitive.
				if (target instanceof TextView) {
					TextView view = (TextView)target;
					// The checks run left to right and stop at the first true result, so later
					// ones, including the email pattern match, run only when all earlier ones
					// return false.
					isSensitive = isPasswordField(view) || isCreditCard(view) || isUriField(view) || isPostalAddressField(view) || isPhoneField(view) || isEmailAddress(view);
					return isSensitive;
				} else {
					return isSensitive;
				}
			} catch (Throwable e) {
				CrashShield.recordCrash(e, InputTypeDetector.class);
				return false;
			}
		}
	}
}
