/*
 * Base class for stock outflows. It supplies defaults: no production order, a placeholder outflow
 * type, and a dash placeholder for the inflow date. It also builds the form, table and refresh
 * data the subclasses share. getTheDataFor and getNewDataFor match field-group names ignoring case
 * and hand unknown names to the generated base. Subclasses must supply
 * getVorgangBezeichnungForBewegungen; the shown ones override some of the defaults.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbstractAbgangGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public abstract class AbstractAbgang extends AbstractAbgangGenerated
{
	public AbstractAbgang()
	{
		super();
	}

	public AbstractAbgang(Integer idNumber)
	{
		super(idNumber);
	}

	public AbstractAbgang(MsObject anObject)
	{
		super(anObject);
	}

	public String infoString()
	{
		return super.infoString();
	}

	public boolean isAbgang()
	{
		return true;
	}

	public MsDate getAbgangDate()
	{
		// An outflow's date serves as its outflow date and, through getZugangAbgangDate, as the
		// combined movement date.
		return getDate();
	}

	public String getAbgangstyp()
	{
		// AbgangWgAuslieferung does not override this, so its outflow form shows this placeholder.
		return "AbstractTyp";
	}

	public MsMenge getAnzahlAbgerufen()
	{
		return getMenge();
	}

	public MsString getBemerkung()
	{
		return _bemerkung;
	}

	public MsString getLagerteilSpezifikation()
	{
		return getLagerTeil().getSpezifikation();
	}

	public ParameterHashtable getTheDataFor(String aFieldGroupName)
	{
		if (aFieldGroupName.equalsIgnoreCase("lagerabgangsdatenframe"))
		{
			return getTheDataForLagerAbgangsdaten();
		}
		else if (aFieldGroupName.equalsIgnoreCase("lagerbewegunganzeigenFrame"))
		{
			return getTheDataForLagerBewegungAnzeigen();
		}
		else
		{
			return super.getTheDataFor(aFieldGroupName);
		}
	}

	public ParameterHashtable getTheDataForLagerAbgangsdaten()
	{
		// The constructor arguments alternate a type name and the key it applies to, giving ten
		// typed keys.
		ParameterHashtable list = new ParameterHashtable(
				new String[] { "String", "spezifikation", "Menge",
						"mengeneinheit", "String", "abgangstyp", "String",
						"vorgangsnummer", "String", "abgangsdatum", "String",
						"retourniert", "String", "titelLagerplaetze",
						"NamedObjectId", "lagerplaetze", "NamedObjectIds",
						"alleLagerplaetze", "boolean", "hasProduktionsAuftrag" });

		list.putString("spezifikation", getLagerteilSpezifikation());

		list.putMenge("mengeneinheit", getAusgangsMenge());
		list.putString("abgangstyp", getAbgangstyp());
		// The key vorgangsnummer receives the Vorgang title; for AbgangWgReservierung this is the
		// reservation's title.
		list.putString("vorgangsnummer", getVorgangBezeichnung());

		list.putString("abgangsdatum", getDate().toString());

		list.putString("retourniert", getAnzahlZugangWgRetoure().toString());
		// The places collection's table ids fill both the full list key and the selected key.
		list.putNamedObjectIdsAndId(
				"alleLagerplaetze",
				"lagerplaetze",
				((MsAbstractCollection) getPlätzeUndMengen())
						.asTableIds());

		// This calls the subclass override, so AbgangWgReservierung always reports true here.
		list.putBoolean("hasProduktionsAuftrag", hasProduktionsAuftrag());

		return list;
	}

	public abstract String getVorgangBezeichnungForBewegungen();

	public MsDate getZugangAbgangDate()
	{
		return getAbgangDate();
	}

	public String getZugangDate()
	{
		return "  -------------- ";
	}

	public String tableName(String aName)
	{
		if (aName.equalsIgnoreCase("alleLagerbewegungen"))
		{
			// For example, specification "A", part specification "B" and quantity string "5" give
			// "A|B|5|  -------------- |" followed by the date and a closing "|".
			return new StringBuffer("").append(getSpezifikation())
					.append("|").append(getLagerteilSpezifikation())
					.append("|").append(getMenge().mengeString())
					.append("|").append(getZugangDate()).append("|")
					.append(getAbgangDate()).append("|").toString();
		}

		else
		{
			return super.tableName(aName);
		}

	}

	public ParameterHashtable getNewDataFor(String aFieldGroupName, ParameterHashtable list)
	{
		// Every call is logged with its field-group name, including names passed on to the base.
		MsSystem.println(new StringBuffer("Lager - getNewDataFor: ").append(aFieldGroupName).toString());

		if (aFieldGroupName.equalsIgnoreCase("lagerabgangsdatenframe"))
		{
			return getNewDataForAbgangsdaten(list);
		}
		else
		{
			return super.getNewDataFor(aFieldGroupName, list);
		}

	}

	public ParameterHashtable getNewDataForAbgangsdaten(ParameterHashtable list)
	{
		ParameterHashtable newList = new ParameterHashtable(new String[] {
				"String", "retourniert", "NamedObjectId", "lagerplaetze",
				"NamedObjectIds", "alleLagerplaetze" });

		// The result of this first call is discarded; the next statement fetches the value again.
		getAnzahlZugangWgRetoure();
		newList.putString("retourniert",
				getAnzahlZugangWgRetoure().toString());
		newList.putNamedObjectIdsAndId(
				"alleLagerplaetze",
				"lagerplaetze",
				((MsAbstractCollection) getPlätzeUndMengen())
						.asTableIds());
		MsSystem.println("");
		return newList;
	}

	public ObjectId getProduktionsAuftragId()
	{
		// A new ObjectId is created on each call. AbgangWgAuslieferung and AbgangWgReservierung
		// return their stored production id instead.
		return new ObjectId();
	}

	public boolean hasProduktionsAuftrag()
	{
		return false;
	}
}
