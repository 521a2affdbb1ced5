package com.facebook.login;

/** Stand-in for a Facebook Login internal; CallbackDispatcher names only its nested c_2. */
public class p_2 {
    /** Stand-in for the Facebook Login completion listener type; no member is called. */
    public interface c_2 {
    }
}
