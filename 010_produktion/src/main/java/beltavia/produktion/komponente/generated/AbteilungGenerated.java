/*
 * Base holding a name and two child collections, AlleArbeitsbereichCluster and Planlaufzeiten, on
 * top of AbstractProduktionsObject. The no-argument constructor creates all three and passes this
 * object as parent to both collections. The id and parent constructors run it first. The
 * collection setters copy entries into the existing collections instead of swapping them, so
 * references taken from the getters stay valid. childs and ivars add the three fields to the
 * superclass lists under fixed names and type strings.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.AlleArbeitsbereichCluster;
import beltavia.produktion.komponente.Planlaufzeiten;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbteilungGenerated extends AbstractProduktionsObject {
	protected MsString _name;
	protected AlleArbeitsbereichCluster _alleArbeitsbereichCluster;
	protected Planlaufzeiten _planlaufzeiten;

	public AbteilungGenerated() {
	 super();
	 _name = new MsString();
	 // These collections are created before the delegating constructors call setParent or setId,
	 // so they are bound to this object whichever constructor built it.
	 _alleArbeitsbereichCluster = new AlleArbeitsbereichCluster(this);
	 _planlaufzeiten = new Planlaufzeiten(this);
	}

	public AbteilungGenerated(Integer i) {
		this();
		setId(i);
	}

	public AbteilungGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	public MsString getName()
	{
		return _name;
	}

	/**
	 * Replaces the name object, whereas setName(String) writes into the current one.
	 */
	public void setName(MsString name__)
	{
		this._name = name__;
	}

	public void setName(String b)
	{
		_name.set(b);
	}

	public void setAlleArbeitsbereichCluster(MsCollection c)
	{
		_alleArbeitsbereichCluster.fillFrom(c);
	}

	public AlleArbeitsbereichCluster getAlleArbeitsbereichCluster()
	{
		return this._alleArbeitsbereichCluster;
	}

	public void setPlanlaufzeiten(MsCollection c)
	{
		_planlaufzeiten.fillFrom(c);
	}

	public Planlaufzeiten getPlanlaufzeiten()
	{
		return this._planlaufzeiten;
	}

	@Override
	public MsChilds childs() {
		MsChilds ms = super.childs();
		ms.add("Name",_name);
		ms.add("AlleArbeitsbereichCluster",_alleArbeitsbereichCluster);
		ms.add("Planlaufzeiten",_planlaufzeiten);
		return ms;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ms = super.ivars();
		ms.add("beltavia.system.MsString","name");
		ms.add("beltavia.produktion.komponente.AlleArbeitsbereichCluster","alleArbeitsbereichCluster");
		ms.add("beltavia.produktion.komponente.Planlaufzeiten","planlaufzeiten");
		return ms;
	}

	@Override
	public void importData(ImportedData d, XmlElement element) {
		super.importData(d, element);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
				return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement l) {
		return super.getAsListenElement(l);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
