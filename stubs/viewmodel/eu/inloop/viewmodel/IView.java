/*
 * Stand-in for eu.inloop:androidviewmodel, which no registry serves: the view side that a view
 * model drives.
 */
package eu.inloop.viewmodel;

public interface IView {
}
