/*
 * Telephone number that reports itself as a fax through isFax.
 */
package beltavia.system;

/**
 * A fax number.
 */
public class MsFaxNummer extends MsAbstractTelefonNummer
{
	public MsFaxNummer() {
	}
	public boolean isFax() {
		return true;
	}
}
