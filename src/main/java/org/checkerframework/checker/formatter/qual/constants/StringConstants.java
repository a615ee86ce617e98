/*
 * Holds fifty-one public static String fields with no initializers and no methods, so each field
 * stays null until outside code assigns it. Every class that can see this one reads and writes the
 * same single copy per loaded class. Nothing here sets, checks or orders those writes, so a
 * field's value is whatever the last assignment left.
 */
package org.checkerframework.checker.formatter.qual.constants;

// Holder for shared, mutable string values.
public class StringConstants
{
	/**
	 * Names are zero-padded to two digits and run from 01 through 51 with no gap.
	 */
	static public String stringValue01;
	static public String stringValue02;
	static public String stringValue03;
	static public String stringValue04;
	static public String stringValue05;
	static public String stringValue06;
	static public String stringValue07;
	static public String stringValue08;
	static public String stringValue09;
	static public String stringValue10;
	static public String stringValue11;
	static public String stringValue12;
	static public String stringValue13;
	static public String stringValue14;
	static public String stringValue15;
	static public String stringValue16;
	static public String stringValue17;
	static public String stringValue18;
	static public String stringValue19;
	static public String stringValue20;
	static public String stringValue21;
	static public String stringValue22;
	static public String stringValue23;
	static public String stringValue24;
	static public String stringValue25;
	static public String stringValue26;
	static public String stringValue27;
	static public String stringValue28;
	static public String stringValue29;
	static public String stringValue30;
	static public String stringValue31;
	static public String stringValue32;
	static public String stringValue33;
	static public String stringValue34;
	static public String stringValue35;
	static public String stringValue36;
	static public String stringValue37;
	static public String stringValue38;
	static public String stringValue39;
	static public String stringValue40;
	static public String stringValue41;
	static public String stringValue42;
	static public String stringValue43;
	static public String stringValue44;
	static public String stringValue45;
	static public String stringValue46;
	static public String stringValue47;
	static public String stringValue48;
	static public String stringValue49;
	static public String stringValue50;
	/**
	 * This is the last field, and like every field here, reading it before any assignment yields
	 * null.
	 */
	static public String stringValue51;

}
