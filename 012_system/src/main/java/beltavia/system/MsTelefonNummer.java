/*
 * A telephone number whose isTelefon always answers true.
 */
package beltavia.system;

/**
 * A telephone number.
 */
public class MsTelefonNummer extends MsAbstractTelefonNummer
{
	public MsTelefonNummer() {
	}
	public boolean isTelefon() {
		return true;
	}
}
