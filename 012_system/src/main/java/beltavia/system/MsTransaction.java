/*
 * A class with no fields or methods of its own.
 */
package beltavia.system;

public class MsTransaction
{
}
