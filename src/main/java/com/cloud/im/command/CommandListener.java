/*
 * A CommandHandler base class that adds no members and stays abstract for subclasses.
 */
package com.cloud.im.command;

public abstract class CommandListener implements CommandHandler {
}
