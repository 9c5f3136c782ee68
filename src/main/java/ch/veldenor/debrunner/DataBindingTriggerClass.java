/*
 * Declares an empty public class with no fields or methods.
 */
package ch.veldenor.debrunner;

public class DataBindingTriggerClass {
}
