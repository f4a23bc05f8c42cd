package beltavia.system;

/**
 * A number for data transfer (DFÜ).
 */
public class MsDfufcNummer extends MsAbstractTelefonNummer
{
	public MsDfufcNummer() {
	}
	public boolean isDfü() {
		return true;
	}
}
