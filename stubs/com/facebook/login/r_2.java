package com.facebook.login;

/** Stand-in for a Facebook Login internal (the login fragment); only its static h is read. */
public class r_2 {
    public static int h;
}
