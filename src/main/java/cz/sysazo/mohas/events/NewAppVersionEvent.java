/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package cz.sysazo.mohas.events;

public class NewAppVersionEvent {
}
