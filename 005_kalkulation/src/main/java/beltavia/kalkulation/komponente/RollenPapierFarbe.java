/*
 * Models one colour under a paper grammage that owns a RollenPapiere collection of roll widths.
 * Membership changes, leaf and child listing, the used flag and most XML output are passed on to
 * that collection, after the colour writes its own Farbe element to serve as the children's
 * parent. Format lookups look only at widths: searchFormat and search return the first roll,
 * queryCreateFormat returns null, and getPapier matches the format while ignoring grain direction.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.RollenPapierFarbeGenerated;
import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class RollenPapierFarbe extends RollenPapierFarbeGenerated
{
	public RollenPapierFarbe()
	{
		super();
	}
	public RollenPapierFarbe(Integer objectId)
	{
		super(objectId);
	}
	public RollenPapierFarbe(MsObject parent)
	{
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}
	public RollenPapierFarbe(MsObject papierGrammatur, String bezeichnung)
	{
		this();
		setParent(papierGrammatur);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		// Unlike the other constructors, this one creates the roll collection at once; importData
		// creates it only when getPapiere() is null.
		_papiere=new RollenPapiere(this);
		setBezeichnung(bezeichnung);
	}
	public void addAllePapiere(MsAbstractCollection papiere)
	{
		papiere.addAll(getPapiere());
	}
	// Nachkalkulation: Materialien an Einkauf senden (XML):
	public void appendAsXmlForEinkaufTo(XmlElement xml)
	{
		XmlElement thisXml = new XmlElement("Farbe", getBezeichnung().get());
		xml.addXmlElement(thisXml);
		thisXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		thisXml.addXmlElement(new XmlElement("nodeId", getParentEinkaufMaterialString()));
		thisXml.addXmlElement(new XmlElement("parameter", getSpezifikation()));
		getPapiere().appendAsXmlForEinkaufTo(thisXml);
		return;
	}
	//........................................................
	// liefert ein Papier mit der angegebenen Rollenbreite fuer diese Farbe
	//........................................................
	public AbstractPapier createPapier(MsFixedDecimal rollenBreite)
	{
		// The new roll registers itself in the database with this colour as parent; it is not
		// added to getPapiere() here.
		return new RollenPapier(this,rollenBreite);
	}
	// Standard Sql-Vater return:
	public MsObject getSqlParent()
	{
		return parent();
	}
    public String infoString()
    {
    	return getSpezifikation();
    }
	public static void main(String[] args)
	{
		MsObject dummy = new RollenPapierFarbe();
		System.out.println("Dummy: " + dummy.toString());
	}
	public AbstractPapier queryCreateFormat(MsFormat format)
	{
		return null;
	}
	public String masseneingabeXmlFileName()
	{
		return "RollenPapierFarbe";
	}
	public void appendAsXmlTo(XmlElement xmlElement)
	{
		XmlElement thisXml = new XmlElement("Farbe", getBezeichnung().get());
		xmlElement.addXmlElement(thisXml);
		thisXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		thisXml.addXmlElement(new XmlElement("parameter", tableName()));
		// Child rolls are written sorted, after this element's id and parameter.
		getPapiere().sort().appendAsXmlTo(thisXml);
	}
	public AbstractPapier searchFormat(MsFormat format)
	{
		return getPapiere().first();
	}
	public void appendAsXmlForNachkalkulationTo(XmlElement xml)
	{
		XmlElement thisXml = new XmlElement("Farbe", getBezeichnung().get());
		xml.addXmlElement(thisXml);
		thisXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		thisXml.addXmlElement(new XmlElement("nodeId", getParentEinkaufMaterialString()));
		thisXml.addXmlElement(new XmlElement("parameter", getSpezifikation()));
		getPapiere().appendAsXmlForNachkalkulationTo(thisXml);
	}
	public void append2LevelsAsXmlTo(int levels, XmlElement xmlElement)
	{
		// The collection is called with levels+1, so one step down the tree counts as one level: a
		// colour at level 0 lists its rolls, while a colour at level 1 writes only itself.
		if (levels>1)
			return;
		XmlElement thisXml = new XmlElement("Farbe", getBezeichnungString());
		xmlElement.addXmlElement(thisXml);
		thisXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		thisXml.addXmlElement(new XmlElement("parameter", getSpezifikation()));
		thisXml.addXmlElement(new XmlElement("benutzt", ""+queryInUse()));
		getPapiere().append2LevelsAsXmlTo(levels+1, thisXml);
	}
	public void append2LevelsAsXmlTo(int levels, XmlElement xmlElement, boolean betrachteTeibenutzung)
	{
		if (levels>1)
			return;
		XmlElement thisXml = new XmlElement("Farbe", getBezeichnungString());
		xmlElement.addXmlElement(thisXml);
		thisXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		thisXml.addXmlElement(new XmlElement("parameter", getSpezifikation()));
		thisXml.addXmlElement(new XmlElement("benutzt", ""+queryInUse()));
		getPapiere().append2LevelsAsXmlTo(levels+1, thisXml,betrachteTeibenutzung);
	}
	public void appendAsXmlToBaum(XmlElement baum)
	{
		// Writes nothing unless AlleMaterialien reports this colour as in use; rolls are not
		// appended here.
		if (AlleMaterialien.queryMaterialInUse(this)==false)
			return;
		XmlElement sorteNode = new XmlElement("Farbe", getBezeichnung().get());
		baum.addXmlElement(sorteNode);
		sorteNode.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		sorteNode.addXmlElement(new XmlElement("parameter", tableName()));
	}
	public String getBezeichnungString()
	{
		if (getBezeichnung().equals(""))
			return "nicht farbig";
		return getBezeichnung().get();
	}
	// alle Rollen, deren Rollenbreite groesser als die Breite des Formates ist:
	public Papiere getFormateGroesserAls(MsFormat rohstofformat)
	{
		Papiere alsGross = new Papiere();
		// Compares the integer width of each roll strictly against the format width, so a 500 roll
		// is not returned for a 500 format. The result is a new Papiere list.
		for (int i=0; i<getPapiere().size(); ++i)
			if (getPapiere().get(i).getRollenbreite().getAsMsInteger().get()>rohstofformat.getWidth())
				alsGross.add(getPapiere().get(i));
		return alsGross;
	}
	public AbstractMaterialien getMaterialLeaves()
	{
		return getPapiere().getMaterialLeaves();
	}
	public void importData(ImportedData importData, XmlElement xml, String grammatur, MaterialStatus status)
	{
		// The passed grammatur string becomes this colour's Bezeichnung.
		setBezeichnung(grammatur);
		if (getPapiere()==null)
			 _papiere=new RollenPapiere(this);
		// Each call adds one new roll to the list, then fills it from the XML.
		RollenPapier rollenPapier = new RollenPapier(this);
		getPapiere().add(rollenPapier);
		rollenPapier.importData(importData, xml, status);
		return;
	}
	public void setBenutzt()
	{
		getPapiere().setBenutzt ();
	}
	public AbstractPapier getPapier (FormatUndLaufrichtung formatUndLaufrichtung)
	{
		// die Laufrichtung wird nicht beruecksichtigt, nur das Format:
		return getPapiere().searchFormatForImport(formatUndLaufrichtung.getFormat());
	}
	public boolean queryOneChildUsed ()
	{
		return getPapiere().queryOneChildUsed ();
	}
	public MsFormat getMaxFormat ()
	{
		// Uses the largest roll width, converted with longValueAbsolute(1), as the width; the
		// length is fixed at 1000.
		return new MsFormat ((int)getPapiere().getMaxRollenbreite().longValueAbsolute (1), 1000);
	}
	public AbstractPapier getNewLieferformatFor (AbstractPapier altesPapier)
	{
		// Both widths pass through getRollenbreite, so both are normalised before equals is
		// applied. Returns null when no roll matches.
		for (int i=0; i<getPapiere().size(); ++i)
			if (getPapiere().get(i).getRollenbreite().equals (altesPapier.getRollenbreite()))
				return getPapiere().get(i);
		return null;
	}
	public AbstractPapier search (AbstractPapier abstractPapier, int iTolleranzInMm)
	{
		// Ignores the paper and the tolerance and returns the first roll.
		return getPapiere().first();
	}
	public void addObject(MsObject object)
	{
		getPapiere().addObject(object);
	}
	public MsObject removeObject(MsObject object)
	{
		return getPapiere().removeObject(object);
	}
	public AbstractMaterialien getChildMaterialien()
	{
		return getPapiere();
	}
}
