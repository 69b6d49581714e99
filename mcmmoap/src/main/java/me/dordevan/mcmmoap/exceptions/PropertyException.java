/*
 * Checked exception that carries only a message and no other state.
 */
package me.dordevan.mcmmoap.exceptions;

public class PropertyException extends Exception {
    public PropertyException(String message) {
        super(message);
    }
}
