/*
 * Models one roll width of a paper colour; the parent is the AbstractPapierFarbe, and the grammage
 * and sort come from getPapierGrammatur. The class writes itself as XML for purchasing, for the
 * material tree and for two-level listings, computes kilograms from a quantity, imports a delivery
 * format, and edits its width through the RollenbreiteBearbeitenFrame template. The specification
 * strings, getFormat and calcKg all read the width through getRollenbreite. That method normalises
 * the stored width and persists it, so merely reading a specification can write to the database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.RollenPapierGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAnordnung;
import beltavia.system.MsCollection;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class RollenPapier extends RollenPapierGenerated
{
	public RollenPapier()
	{
		super();
	}
	public RollenPapier(Integer objectId)
	{
		super(objectId);
	}
	public RollenPapier(MsObject parent)
	{
		// Sets the parent before registering, so the object enters the Kalkulation database
		// already attached to its colour.
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}
	public RollenPapier(MsObject parent, MsFixedDecimal rollenbreite)
	{
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		// The width is set only after registration.
		setRollenbreite(rollenbreite);
	}
	// Nachkalkulation: Materialien an Einkauf senden (XML):
	public void appendAsXmlForEinkaufTo(XmlElement xml)
	{
		XmlElement thisXml = new XmlElement("material");
		xml.addXmlElement(thisXml);
		thisXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		thisXml.addXmlElement(new XmlElement("nodeId", getPapierFarbe().getEinkaufsMaterialString()));
		XmlElement parameterXml = new XmlElement("parameter");
		thisXml.addXmlElement(parameterXml);
		parameterXml.addXmlElement(new XmlElement("name",getSpezifikation()));
		parameterXml.addXmlElement(new XmlElement("format", ""));
		parameterXml.addXmlElement(new XmlElement("rollenbreite", getRollenbreiteSpezifikation()));
		parameterXml.addXmlElement(new XmlElement("grammgewicht", getGrammgewichtSpezifikation()));
		thisXml.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
		return;
	}
	// Nachkalkulation: Materialien an Einkauf senden (XML):
	public void appendMaterialAsXmlForEinkaufTo(XmlElement xml)
	{
		XmlElement thisXml = new XmlElement ("Rollenpapier", getSpezifikation());
		xml.addXmlElement(thisXml);
		thisXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		thisXml.addXmlElement(new XmlElement("lagerTeilId", getLagerTeil().infoString()));
		return;
	}
	public MsEinheit getMengenEinheit()
	{
		return MsEinheit.getEinheit("kg");
	}
	public AbstractPapierFarbe getPapierFarbe()
	{
		// Asks the database to load the parent first, then casts it, so parent() must be an
		// AbstractPapierFarbe.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
		return (AbstractPapierFarbe)parent();
	}
	public String getSpezifikation()
	{
		return (getPapierFarbe().infoString()+" "+getRollenbreiteSpezifikation());
	}
	// Vaterklasse der SQL-Ablage (Verbund): kann mit dem return-Objekt parent
	// weiter verwendet werden:
	public MsObject getSqlParent()
	{
		return parent();
	}
	// statt toString() soll bei Ausgaben infoString() verwendet werden:
	public String infoString()
	{
		return getRollenbreiteSpezifikation();
	}
	public static void main(String[] args)
	{
		MsObject dummy = new RollenPapier();
		System.out.println("Dummy: " + dummy.toString());
	}
	// grammgewicht als String return:
	public String getGrammgewichtSpezifikation()
	{
		// With no grammage linked, the result is an empty string rather than an exception.
		if (getPapierGrammatur()==null)
			return "";
		return getPapierGrammatur().getGrammatur().toString();
	}
	// rollenbreite als String return:
	public String getRollenbreiteSpezifikation()
	{
		// Returns only the integer part of the normalised width: a stored 31.5 is first scaled to
		// 315 by getRollenbreite and yields "315".
		if (getRollenbreite()==null)
			return "";
		return (""+getRollenbreite().getVorKomma());
	}
	public void appendAsXmlTo(XmlElement xmlElement)
	{
		// return soll: letzter Zweig der Materialbaum-Senderoutine
		XmlElement thisXml = new XmlElement("RollenBreite", getRollenbreiteSpezifikation());
		xmlElement.addXmlElement(thisXml);
		thisXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		thisXml.addXmlElement(new XmlElement("parameter", tableName()));
	}
	public String tableName()
	{
		// The width followed by five pipe separators; appendAsXmlTo sends this string as its
		// parameter.
		return getRollenbreiteSpezifikation()+"|||||";
	}
	public MsAnordnung calcAnordnung(MsFormat format)
	{
		// A roll is placed as a single 1 by 1 arrangement, whatever format is passed.
		return new MsAnordnung(1,1,true);
	}
	public RollenPapier(MsObject papierFarbe, MaterialStatus full)
	{
		this(papierFarbe);
		setStatus(full);
	}
	public void addNodesTo(MsCollection nodes)
	{
		// Adds the path from the top down to this roll: category, sort, grammage, colour, then the
		// roll itself. A grammage must be linked.
		nodes.add(getPapierGrammatur().getSorte().getKategorie());
		nodes.add(getPapierGrammatur().getSorte());
		nodes.add(getPapierGrammatur());
		nodes.add(getPapierFarbe());
		nodes.add(this);
	}
	public void append2LevelsAsXmlTo(int levels, XmlElement xmlElement)
	{
		// Only levels 0 and 1 produce output; deeper calls return without writing anything.
		if (levels>1)
			return;
		XmlElement thisXml = new XmlElement("Rolle", getRollenbreiteSpezifikation()+" cm");
		xmlElement.addXmlElement(thisXml);
		thisXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		thisXml.addXmlElement(new XmlElement("parameter", getRollenbreiteSpezifikation()));
		thisXml.addXmlElement(new XmlElement("benutzt", ""+getStatus().isBenutzt()));
	}
	public String formatString()
	{
		return getRollenbreiteSpezifikation() ;
	}
	public void importData(ImportedData importData, XmlElement xml, MaterialStatus status)
	{
		// Without a Lieferformat child nothing changes, not even the status.
		if (xml.hasChild("Lieferformat")==false)
			return;
		setRollenbreite(xml.getChild("Lieferformat").queryGetFixedDecimal("Format"));
		ObjectId importPapierFormatId = xml.getChild("Lieferformat").getObjectId("objectId");
		setStatus(status);
		// Registers this roll in the Papierformat import table, keyed by the string form of the
		// imported id.
		Kalkulation.getKalkulation().getImportData().getTable("Papierformat").addItem(importPapierFormatId.toString(), this);
		return;
	}
	public String getSpezifikationOhneFormat()
	{
		return getPapierFarbe().infoString();
	}
	public void appendTreeTo(XmlElement baum)
	{
		// Each appendTreeTo returns the node that the next level hangs under, giving the chain
		// sort, grammage, colour; the roll node is added at the bottom.
		XmlElement sorteNode = getSorte().appendTreeTo(baum);
		XmlElement grammaturNode = getPapierGrammatur().appendTreeTo(sorteNode);
		XmlElement farbeNode = getPapierFarbe().appendTreeTo(grammaturNode);
		XmlElement rolleNode = new XmlElement("Rolle", getRollenbreiteSpezifikation()+" cm");
		farbeNode.addXmlElement(rolleNode);
		rolleNode.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		rolleNode.addXmlElement(new XmlElement("parameter", getRollenbreiteSpezifikation()));
		rolleNode.addXmlElement(new XmlElement("benutzt", ""+getStatus().isBenutzt()));
	}
	public MsMenge calcKg(MsFixedDecimal anzahl)
	{
		// The quantity times the width is divided by 100, then multiplied by grams per square
		// metre and divided by 1000. For example, 1000 with width 315 gives 315000, then 3150; at
		// grammage 80 that is 252000, so the result is 252 kg.
		MsFixedDecimal nettoKG = MsFixedDecimal.mul(anzahl, getRollenbreite()).trim();	// nettoLaenge
		nettoKG.div100();
		// nun mit Rollenbreite in dm und Gramm/qm Papiergewicht:
		nettoKG = MsFixedDecimal.mul(nettoKG, getPapierGrammatur().getGrammatur().get());
		nettoKG.div1000();
		return new MsMenge(nettoKG,"kg");
	}
	public MsFormat getFormat()
	{
		// The integer part of the width becomes the format width, with a fixed length of 500.
		return new MsFormat((int)getRollenbreite().getVorKomma(),500);	// Rollenlänge ist willkürlich
	}
	public MsFixedDecimal getRollenbreite()
	{
		// Rollenbreite auf den Bereich 50..500 normieren und gleich speichern:
		if (_rollenbreite.getVorKomma()>500L)
		{
			// Divides by 10 until the value is at most 500, so 3150 becomes 315, then persists the
			// change.
			do
				_rollenbreite.div10();
			while (_rollenbreite.getVorKomma()>500L);
			updateDatabase();
		}
		if (_rollenbreite.getVorKomma()<50L)
		{
			// Multiplies by 10 until the value is at least 50, so 3.2 becomes 32 and then 320. The
			// >0 check ends the loop after one step for zero or negative widths, which could never
			// reach 50.
			do
				_rollenbreite.mul(10);
			while (_rollenbreite.getVorKomma()<50L && _rollenbreite.getVorKomma()>0L);
			updateDatabase();
		}
		return _rollenbreite;
	}

	public ParameterHashtable getTheDataFor(String templateName)
	{
		// The template name is compared case-insensitively; all other templates are handled by the
		// superclass.
		if(templateName.equalsIgnoreCase("RollenbreiteBearbeitenFrame"))
			return getTheDataForRollenbreiteBearbeiten();
		return super.getTheDataFor(templateName);
	}

	public ParameterHashtable getTheDataForRollenbreiteBearbeiten()
	{
		ParameterHashtable result = new ParameterHashtable(new String[] {"FixedDecimal","rollenbreite"});
		result.putFixedDecimal("rollenbreite",getRollenbreite());
		return result;
	}
	public void storeTheDataFor(String templateName, ParameterHashtable dataToStore)
	{
		if(templateName.equalsIgnoreCase("RollenbreiteBearbeitenFrame"))
		{
			storeTheDataForRollenbreiteBearbeiten(dataToStore);
			return;
		}
		super.storeTheDataFor(templateName,dataToStore);
	}

	public void storeTheDataForRollenbreiteBearbeiten(ParameterHashtable dataToStore)
	{
		// The new width is stored exactly as entered; it is normalised to the range 50..500 on its
		// next read through getRollenbreite.
		setRollenbreite(dataToStore.getFixedDecimal("rollenbreite"));
		updateDatabase();
		// Notifies clients that this node changed, after the database update.
		Kalkulation.getKalkulation().out_sendMessagesWgUpdateNode(this);
		return;
	}

	public AbstractPapier getAlternativeLaufrichtung()
	{
		return null;
	}
}
