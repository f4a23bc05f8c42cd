package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Node;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleNodesGenerated extends AbstractProduktionObjects {
	
	public AlleNodesGenerated() {
	 super();
	}

	public AlleNodesGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleNodesGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Node-Objekt
	*/
	public Node get(int index)
	{
		Node obj = (Node)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Node first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Node last()
	{
		return get(size()-1);
	}

	/**
	* @return "Node"
	*/
	public String getElementTyp()
	{
		return "Node";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
