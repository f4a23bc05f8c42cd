/*
 * Abstract payment type that adds one date field, _datum, to AbstractZahlung and reports it to the
 * framework's field listings. childs pairs the key "Datum" with the current object, and ivars
 * pairs the MsDate type name with "datum". The other overrides only pass through to the parent, so
 * importing and list rendering do not touch the date here.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractZahlung;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class GuthabenVerrechnungGenerated extends AbstractZahlung {


	public GuthabenVerrechnungGenerated(Integer aId) {

		// Chained to the no-arg constructor so that _datum exists before the id is set.
		this();
		setId(aId);
	}


	public GuthabenVerrechnungGenerated(MsObject aParent) {

		this();
		setParent(aParent);
	}
	
	
	protected MsDate _datum;

	public GuthabenVerrechnungGenerated() {

		super();
		_datum = new MsDate();
	}

	public MsDate getDatum() {

		return _datum;
	}

	public void setDatum(MsDate aDatum) {

		_datum = aDatum;
	}

	public MsChilds childs() {

		MsChilds res;

		res = super.childs();
		res.add("Datum", _datum);
		return res;
	}

	public MsIvars ivars() {

		MsIvars res;

		res = super.ivars();
		res.add("beltavia.system.MsDate", "datum");
		return res;
	}

	public void importData(ImportedData aImportedData, XmlElement aNode) {

		super.importData(aImportedData, aNode);
	}

	public NamedObjectIds getAlleFelder() { 

		return super.getAlleFelder(); 
	}

	public String getAsListenElement(ListenElement aListenElement) { 

		return super.getAsListenElement(aListenElement); 
	}

	public String infoString() {

		return super.infoString();
	}

}
