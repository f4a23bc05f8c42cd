/*
 * Abstract base for one price-and-quantity entry of a purchasing offer, which turns its data into
 * dialog page data, table names chosen by qualifier, XML row cells and info identifiers. Several
 * getters here only return defaults (null, an empty string or a new MsFixedDecimal), and each
 * method that dereferences getLieferinformation() needs a subclass to supply a non-null value. The
 * getLieferinformation... helpers branch on the parent: under an EinkPreisliste the values come
 * from that price list, otherwise from the Lieferinformation. updateDatabase writes this object
 * and then its Aufschlag, whose amount and percentage the two Aufschlag getters read.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbstractAngebotsPreisMengeGenerated;
import beltavia.einkauf.komponente.generated.EinkPreislisteGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkAbstractAngebotsPreisMenge extends EinkAbstractAngebotsPreisMengeGenerated
{
	public EinkAbstractAngebotsPreisMenge()
	{
		super();
	}

	public EinkAbstractAngebotsPreisMenge(Integer aId)
	{
		super(aId);
	}

	public EinkAbstractAngebotsPreisMenge(MsObject parent)
	{
		super(parent);
	}

	public EinkAngebotsPosition getAngebotsPosition()
	{
		return null;
	}

	public MsAmount getAufschlagBetrag()
	{
		return getAufschlag().getBetrag();
	}

	public MsFixedDecimal getAufschlagProzent()
	{
		return getAufschlag().getProzent();
	}

	public String getDatumAsString()
	{
		return "";
	}

	public EinkLieferinformation getLieferinformation()
	{
		return null;
	}

	public String getPreisArt()
	{
		return "";
	}

	public MsFixedDecimal getRabattProzent()
	{
		return new MsFixedDecimal();
	}

	/**
	 * Dispatches on the exact dialog name: only the Bestellmenge-optimieren frame is served, and
	 * any other name is logged as an error and answered with an empty table. A null name throws,
	 * since equals is called on it.
	 */
	public ParameterHashtable getThePageDataFor(String dialog)
	{
		MsSystem.println("EinkAbstractAngebotsPreisMenge getThePageDataFor: " + dialog);

		if (dialog.equals("EinkaufBestellmengeOptimierenFrame"))
			return getThePageDataForEinkaufBestellmengeOptimieren();

		MsSystem
				.printError("EinkAbstractAngebotsPreisMenge getThePageDataFor: Unknown Dialog: "
						+ dialog);
		return new ParameterHashtable();
	}

	public ParameterHashtable getThePageDataForEinkaufBestellmengeOptimieren()
	{
		// The array lists type and key pairs, declaring the five String entries filled below;
		// bestellvorschlagMenge receives the quantity's unit and bestellvorschlagMenge1 the
		// formatted quantity.
		ParameterHashtable result = new ParameterHashtable(new String[] {"String",
				"spezifikationLogischesMaterial", "String",
				"bestellvorschlagMenge", "String", "bestellvorschlagMenge1",
				"String", "preiseinheit", "String", "preisProPreiseinheit"});

		result.putString("spezifikationLogischesMaterial",
				getLieferinformation().getSpezifikation());
		result.putString("bestellvorschlagMenge", getMenge().getEinheit()
				.toString());
		result.putString("bestellvorschlagMenge1", getMenge().mengeString());
		result.putString("preiseinheit", getPreisProEinheit().getEinheit()
				.toString());
		result.putString("preisProPreiseinheit", getPreisProEinheit()
				.getAmount().toStringWithCurrency());
		return result;
	}

	public String infoString()
	{
		return super.infoString();
	}

	void newMethod()
	{;
	}

	/**
	 * Builds a pipe-separated label chosen by qualifier. Example with tableName() = T,
	 * getPreisArt() = P and the default empty date: BestellmengeOptimieren and TagespreiseKurz
	 * both give "T|", info gives "<supplier name>|P|T", and Übersicht gives "<Lieferinformation
	 * label>|P|T|<parent object id>". Unmatched qualifiers go to the inherited version.
	 */
	public String tableName(String name)
	{
		if (name.equals("BestellmengeOptimieren"))
			return super.tableName() + "|" + getDatumAsString();

		if (name.equals("TagespreiseKurz"))
			return super.tableName() + "|" + getDatumAsString();

		if (name.equals("info"))
			return getLieferant().getName() + "|" + getPreisArt() + "|"
					+ tableName();

      if (name.equals("Übersicht"))
         return getLieferinformationTableName(name) + "|"
               + getPreisArt() + "|"
               + tableName() + "|" 
               + this.parent().getObjectId();

		return super.tableName(name);
	}

	public void updateDatabase()
	{
		super.updateDatabase();
		getAufschlag().updateDatabase();
	}

	/**
	 * Adds one info element whose text is the info label with the given price kind appended, e.g.
	 * "<supplier name>|P|T|<preisart>".
	 */
	public void appendAsXmlToOld(XmlElement anXmlObject, String preisart)
	{
		anXmlObject.addXmlElement("info", tableName("info") + "|" + preisart);
	}

	/**
	 * The returned pair carries this entry's info label extended by the material short name, but
	 * the object id of the price list, so it identifies the price list rather than this entry.
	 */
	public NamedObjectId getInfo(EinkPreisliste aPreisliste)
	{
		// Ermittle den Info String                            
		String infoString = tableName("info");

		// Erweiterung des Infostrings um den Kurznamen des Materials
      infoString = infoString + "|" + aPreisliste.getMaterial().getShortName().get();

		return new NamedObjectId(infoString, ((MsObject) aPreisliste).createObjectId());
	}

	public EinkLieferant getLieferant()
	{
		return ((EinkPreislisteGenerated)getLieferinformation()).getLieferant();
	}

	/**
	 * Appends eight cells in a fixed order: article number, description, specification, supplier,
	 * price kind, quantity, price and price unit. Text cells are left-aligned, quantity and price
	 * right-aligned, and under a price list the first three cells hold the substitutes from the
	 * helpers below.
	 */
	public void appendAsXmlToZeile(XmlElement zeile)
	{
		appendAsXmlToZeile(zeile, this.getLieferinformationArtikelNummerAsString(), "left");
		appendAsXmlToZeile(zeile, this.getLieferinformationBezeichnung(), "left");
		appendAsXmlToZeile(zeile, this.getLieferinformationSpezifikation(), "left");
		appendAsXmlToZeile(zeile, getLieferant().getName().get(), "left");
		appendAsXmlToZeile(zeile, getPreisArt().toString(), "left");
		appendAsXmlToZeile(zeile, getMenge().mengeString(), "right");
		appendAsXmlToZeile(zeile, getPreisProEinheit().amountString(), "right");
		appendAsXmlToZeile(zeile, getPreisProEinheit().getEinheit().getShortName(), "left");
	}

	/*       
	 * Liegt das Objekt unter einer Preisliste, wird "Preisliste" geliefert, sonst die
	 * Artikelnummer der Lieferinformation.
	 */
	public String getLieferinformationArtikelNummerAsString()
	{
		if (this.parent() instanceof EinkPreisliste)
			return "Preisliste";
		else
			return getLieferinformation().getArtikelNummerAsString();
	}

	/*
	 * Bei einem untergeordneten Objekt erhält man den letzten Stand der Listenpreise der Preisliste,
	 * sonst die Bezeichnung der Lieferinformation.
	 */
	public String getLieferinformationBezeichnung()
	{
		if (this.parent() instanceof EinkPreisliste)
			return ((EinkPreisliste)this.parent()).getListenPreise().getLetzterStandAsString();
		else
			return getLieferinformation().getBezeichnung().get();
	}

	/*
	 * Bei einem untergeordneten Objekt erhält man über das Parent den Materialnamen.
	 * Bei einem übergeordneten Objekt erhält man die Spezifikation über die Kompositionsbeziehung 
	 */
	public String getLieferinformationSpezifikation()
	{
		if (this.parent() instanceof EinkPreisliste)
			return ((EinkPreisliste)this.parent()).getMaterial().getPathName();
		else
			return getLieferinformation().getSpezifikation().get();
	}

	/**
	 * Uses the same parent branch as the helpers above; the Übersicht label in tableName takes its
	 * first field from here.
	 */
	public String getLieferinformationTableName(String aTableQualifier)
	{
		if (this.parent() instanceof EinkPreisliste)
			return ((EinkPreisliste)this.parent()).tableName(aTableQualifier);
		else
			return getLieferinformation().tableName(aTableQualifier);
	}
}
