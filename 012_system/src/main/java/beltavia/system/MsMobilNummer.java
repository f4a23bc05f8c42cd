/*
 * A telephone number whose isMobil always answers true.
 */
package beltavia.system;

/**
 * A mobile number.
 */
public class MsMobilNummer extends MsAbstractTelefonNummer
{
	public MsMobilNummer() {
	}
	public boolean isMobil() {
		return true;
	}
}
