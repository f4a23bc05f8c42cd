/*
 * VerarbeitungsAvg subclass that holds one reference to an AbstractProduktteil. The getter sends
 * that reference through queryLoadObject of the current Kalkulation's database before handing it
 * out, while the setter stores it directly. childs and ivars append the reference, under its
 * capitalised and lowercase names, to the lists the superclass builds.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractProduktteil;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VerarbeitungsAvg;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class EndfertigungAvgGenerated extends VerarbeitungsAvg {

	/**
	 * No constructor creates this object, so it holds whatever setProduktteileOderAggregat last
	 * stored.
	 */
	protected AbstractProduktteil _produktteileOderAggregat;

	public EndfertigungAvgGenerated() {
		super();
	}

	public EndfertigungAvgGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public EndfertigungAvgGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public AbstractProduktteil getProduktteileOderAggregat() {
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_produktteileOderAggregat);
		return _produktteileOderAggregat;
	}

	public void setProduktteileOderAggregat(final AbstractProduktteil produktteileOderAggregat) {
		_produktteileOderAggregat = produktteileOderAggregat;
	}

	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add("ProduktteileOderAggregat", _produktteileOderAggregat);
		return childs;
	}

	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.AbstractProduktteil", "produktteileOderAggregat");
		return ivars;
	}

	public String infoString() {
		return super.infoString();
	}
}
