/*
 * Single-method listener that receives the text of an incoming message as a string.
 */
package com.lanretor.engineer.Interfaces;

public interface SmsListener {
    void messageReceived(String messageText);
}
