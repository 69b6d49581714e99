/*
 * One constant flag, databaseEnabled, fixed at true.
 */
package me.dordevan.mcmmoap;

public class APConstants {
	public static final boolean databaseEnabled = true;
}
