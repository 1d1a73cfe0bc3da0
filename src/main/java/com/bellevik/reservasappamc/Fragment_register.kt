/*
 * Same names as the login file's constants; private top-level scope keeps the two pairs from
 * clashing.
 */
package com.bellevik.reservasappamc

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
