/*
 * Text block that links a VerkTextbausteinDokument and a VerkTextbausteinVariante and holds header
 * and footer text as MsString values. The no-arg constructor, which the id and owner constructors
 * call first, creates only kopf and fuss; dokument and variante stay null until their setters run.
 * Both reference getters pass the field to the Verkauf database's queryLoadObject before returning
 * it, while the string getters return their field unchanged. childs() and ivars() append the four
 * fields in the same order after the superclass entries.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkTextbausteinDokument;
import beltavia.verkauf.komponente.VerkTextbausteinVariante;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkTextbausteinGenerated extends AbstractVerkaufsObject
{
	protected VerkTextbausteinDokument _dokument;
	protected VerkTextbausteinVariante _variante;
	protected MsString _kopf;
	protected MsString _fuss;

	public VerkTextbausteinGenerated()
	{
		_kopf = new MsString();
		_fuss = new MsString();
	}

	public VerkTextbausteinGenerated(Integer anId)
	{
		this();
		this.setId(anId);
	}

	public VerkTextbausteinGenerated(MsObject anOwner)
	{
		this();
		this.setParent(anOwner);
	}

	/**
	 * Runs queryLoadObject on every call, not only the first, and then returns the same field
	 * reference.
	 */
	public VerkTextbausteinDokument getDokument()
	{
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_dokument);
		return _dokument;
	}

	public void setDokument(VerkTextbausteinDokument the_dokument)
	{
		_dokument = the_dokument;
	}

	public VerkTextbausteinVariante getVariante()
	{
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_variante);
		return _variante;
	}

	public void setVariante(VerkTextbausteinVariante the_variante)
	{
		_variante = the_variante;
	}

	public MsString getKopf()
	{
		return _kopf;
	}

	public void setKopf(MsString the_kopf)
	{
		_kopf = the_kopf;
	}

	/**
	 * Sets the text on the current MsString in place; after a call to setKopf(MsString), this
	 * changes the object that was passed in.
	 */
	public void setKopf(String the_Kopf)
	{
		_kopf.set(the_Kopf);
	}

	public MsString getFuss()
	{
		return _fuss;
	}

	public void setFuss(MsString the_fuss)
	{
		_fuss = the_fuss;
	}

	public void setFuss(String the_Fuss)
	{
		_fuss.set(the_Fuss);
	}

	public MsChilds childs()
	{
		MsChilds ret = super.childs();
		ret.add("Dokument", _dokument);
		ret.add("Variante", _variante);
		ret.add("Kopf", _kopf);
		ret.add("Fuss", _fuss);
		return ret;
	}

	public MsIvars ivars()
	{
		MsIvars ret = super.ivars();
		ret.add("beltavia.verkauf.komponente.VerkTextbausteinDokument", "dokument");
		ret.add("beltavia.verkauf.komponente.VerkTextbausteinVariante", "variante");
		ret.add("beltavia.system.MsString", "kopf");
		ret.add("beltavia.system.MsString", "fuss");
		return ret;
	}


	/**
	 * Only passes through to the superclass; none of the four fields is read from the element
	 * here.
	 */
	public void importData(ImportedData d, XmlElement e)
	{

		super.importData(d, e);

	}

	@Override
	public NamedObjectIds getAlleFelder()
	{
	    return super.getAlleFelder();
	}


	public String getAsListenElement(ListenElement list)
	{
		return super.getAsListenElement(list);
	}

	public String infoString()
	{
		return super.infoString();
	}

}
