/*
 * Holds a name, an ArbeitsbereichStatus reference and two owned collections. The no-argument
 * constructor creates the name and both collections, passing this object as their owner, but
 * leaves the status null until setStatus is called. getStatus passes the stored status to
 * queryLoadObject before returning it, whereas childs adds the raw reference. childs and ivars
 * list the four fields in the same order.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.ArbeitsbereichStatus;
import beltavia.produktion.komponente.Ausfallzeiten;
import beltavia.produktion.komponente.Planlaufzeiten;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ArbeitsbereichGenerated extends AbstractProduktionsObject{
	
	protected MsString _name;
	/**
	 * This is the only field that no constructor creates.
	 */
	protected ArbeitsbereichStatus _status;
	protected Planlaufzeiten _planlaufzeiten;
	protected Ausfallzeiten _ausfallzeiten;
	
	
	public ArbeitsbereichGenerated ()
	{
		_name = new MsString();
		_planlaufzeiten = new Planlaufzeiten(this);
		_ausfallzeiten = new Ausfallzeiten(this);
	}
	
	/**
	 * Chains to this() so that the name and both collections exist before setId is called.
	 */
	public ArbeitsbereichGenerated (Integer id)
	{
		this ();
		setId(id);
	}
	
	public ArbeitsbereichGenerated (MsObject parent)
	{
		this ();
		setParent(parent);
	}
	
	public MsString getName()
	{
		return _name;
	}
	
	public void setName(MsString value)
	{
		_name = value;
	}
	
	public void setName(String value)
	{
		_name.set(value);
	}

	/**
	 * Each call goes to the database layer through queryLoadObject before the status is returned.
	 */
	public ArbeitsbereichStatus getStatus()
	{
		MsSystem.getDatabase().queryLoadObject(_status);

		return _status;
	}
	
	public void setStatus(ArbeitsbereichStatus status)
	{
		_status= status ;
	}
	
	/**
	 * Fills the collection made in the constructor instead of replacing it; setAusfallzeiten below
	 * works the same way.
	 */
	public void setPlanlaufzeiten(MsCollection collection)
	{
		_planlaufzeiten.fillFrom(collection);
	}

	public Planlaufzeiten getPlanlaufzeiten()
	{
		return _planlaufzeiten;
	}
	

	public void setAusfallzeiten(MsCollection collection)
	{
		_ausfallzeiten.fillFrom(collection);
	}

	public Ausfallzeiten getAusfallzeiten()
	{
		return _ausfallzeiten;
	}
	
	public MsChilds childs()
	{
		MsChilds childs = super.childs();

		childs.add("Name", _name);
		childs.add("Status", _status);
		childs.add("Planlaufzeiten", _planlaufzeiten);
		childs.add("Ausfallzeiten", _ausfallzeiten);

		return childs;
	}
	
	/**
	 * The fully qualified type names match the declared types of the fields, in the same order as
	 * childs.
	 */
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.produktion.komponente.ArbeitsbereichStatus", "status");
		ivars.add("beltavia.produktion.komponente.Planlaufzeiten", "planlaufzeiten");
		ivars.add("beltavia.produktion.komponente.Ausfallzeiten", "ausfallzeiten");
		return ivars;
	}
	
	/**
	 * Delegates unchanged to the superclass, as do the three methods after it.
	 */
	public void importData(ImportedData dataImport, XmlElement aufruf)
	{
		super.importData(dataImport, aufruf);
	}
	
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	
	public String getAsListenElement(ListenElement element)
	{
		return super.getAsListenElement(element);
	}
	
	public String infoString()
	{
		return super.infoString();
	}
}
