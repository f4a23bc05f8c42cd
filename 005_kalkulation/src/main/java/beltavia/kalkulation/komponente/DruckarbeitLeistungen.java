/*
 * Collection of DruckarbeitLeistung items, built either from raw values or from an
 * EinrichteArbeit.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsTime;

public class DruckarbeitLeistungen
	extends MsCollection
{
	public DruckarbeitLeistungen()
	{
		super();
	}
	public DruckarbeitLeistungen(MsObject parent)
	{
		super(parent);
	}
	public void addLeistung(String aDescription, int anAnzahl, MsTime aZeit)
	{
		add(new DruckarbeitLeistung(aDescription, anAnzahl, aZeit));
	}
	public void addLeistung(EinrichteArbeit anArbeit, AbstractApl aApl)
	{
		// Takes the label from the work's Bezeichnung and the count from getAnzahl; the time is
		// the net time for the given Apl.
		add(new DruckarbeitLeistung(anArbeit.getArbeit().getBezeichnung().get(),
			anArbeit.getAnzahl().get(), anArbeit.calcNettozeit(aApl)));
	}
	public void addLeistung(EinrichteArbeit anArbeit, AbstractApl aApl, Qualitue4tsStufe qStufe)
	{
		// When a quality level is given, the stored time comes from calcGesamtzeit instead of
		// calcNettozeit.
		add(new DruckarbeitLeistung(anArbeit.getArbeit().getBezeichnung().get(),
			anArbeit.getAnzahl().get(), anArbeit.calcGesamtzeit(aApl, qStufe)));
	}
}
