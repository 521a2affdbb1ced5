// Stand-in for Google's User Messaging Platform (UMP) FormError (UMP is not served): the error type
// the consent listeners take; the stand-in never reports one.
package com.google.android.ump;

public class FormError {
}
