/*
 * The two stages of the form: entering the email, then entering the code.
 */
package app.verification;

public enum VerificationStep {
	EMAIL,
	CODE;

}
