/*
 * Base for a numbering record that ties a Geschue4ftsjahr object to a month and a running number,
 * both kept as MsInteger holders created in the default constructor. The Geschue4ftsjahr reference
 * starts null and is loaded through the Einkauf database whenever its getter is called. childs()
 * registers the three values under "Geschäftsjahr", "Monat" and "LaufendeNummer", and ivars()
 * lists their types with the field names. Import, field listing and text output stay with
 * AbstractEinkaufObject.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public abstract class TwNummerGenerated extends AbstractEinkaufObject {

	protected Geschue4ftsjahr _geschäftsjahr;

	protected MsInteger _monat;

	protected MsInteger _laufendeNummer;

	public TwNummerGenerated() {
		_monat = new MsInteger();
		_laufendeNummer = new MsInteger();
	}

	public TwNummerGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwNummerGenerated( MsObject parent) {
		this();
		setParent( parent);
	}

	public Geschue4ftsjahr getGeschäftsjahr() {
		// The database load happens before every return, so repeated calls query each time; the
		// stored reference is handed back.
		Einkauf.getEinkauf().getDatabase().queryLoadObject( _geschäftsjahr);
		return _geschäftsjahr;
	}

	public void setGeschäftsjahr( Geschue4ftsjahr geschäftsjahr) {
		_geschäftsjahr = geschäftsjahr;
	}

	public MsInteger getMonat() {
		return _monat;
	}

	public void setMonat( MsInteger monat) {
		_monat = monat;
	}

	/**
	 * The Integer and int overloads write into the existing holder, so anyone holding the result
	 * of getMonat sees the new value; setMonat(MsInteger) instead swaps the holder.
	 */
	public void setMonat( Integer monat) {
		_monat.set( monat);
	}

	public void setMonat( int monat) {
		_monat.set( monat);
	}

	public MsInteger getLaufendeNummer() {
		return _laufendeNummer;
	}

	public void setLaufendeNummer( MsInteger laufendeNummer) {
		_laufendeNummer = laufendeNummer;
	}

	public void setLaufendeNummer( Integer laufendeNummer) {
		_laufendeNummer.set( laufendeNummer);
	}

	public void setLaufendeNummer( int laufendeNummer) {
		_laufendeNummer.set( laufendeNummer);
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Methods">

	@Override
	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add( "Geschäftsjahr", _geschäftsjahr);
		childs.add( "Monat", _monat);
		childs.add( "LaufendeNummer", _laufendeNummer);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add( "beltavia.teamwork.komponente.Geschue4ftsjahr", "geschäftsjahr");
		ivars.add( "beltavia.system.MsInteger", "monat");
		ivars.add( "beltavia.system.MsInteger", "laufendeNummer");
		return ivars;
	}

	@Override
	public void importData( ImportedData data, XmlElement element) {
		super.importData( data, element);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement( ListenElement listenElement) {
		return super.getAsListenElement( listenElement);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
	// </editor-fold>

}
