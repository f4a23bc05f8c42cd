/*
 * Pairs the id of a source object with a newly created object and writes the pair as XML. Both
 * appendAsXmlElementTo variants add one element under the given father. That element holds the
 * source id, the new object's id and whatever the new object appends itself. The variants differ
 * only in the tag used for the new id. source and newObject are set only by the two-argument
 * constructors and setSource, so the XML methods need one of those to have run.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class CreatedObject
	extends MsObject
{
	protected ObjectId source;

	protected AbstractGeldverkehrObject newObject;

	public
	CreatedObject()
	{
		super();
	}

	public
	CreatedObject(int parent)
	{
		super( parent );
	}

	public
	CreatedObject(Integer parent)
	{
		super( parent );
	}

	public
	CreatedObject(MsObject parent)
	{
		super( parent );
	}

	public
	CreatedObject(ObjectId source, AbstractGeldverkehrObject newObject)
	{
		this.source = source;
		this.newObject = newObject;
	}

	public
	CreatedObject(ObjectId source, Geschue4ftsvorfall newObject)
	{
		this.source = source;
		// A Geschue4ftsvorfall is stored in the AbstractGeldverkehrObject field, so it is one of
		// its subtypes.
		this.newObject = newObject;
	}

	public
	CreatedObject(boolean b)
	{
		super( b );
	}

	public
	XmlElement
	appendAsXmlElementTo(XmlElement father, String rootElement, String nameSource)
	{

		XmlElement cot = new XmlElement( rootElement );
		father.addXmlElement( cot );
		XmlElement created = cot;
		created.addXmlElement( nameSource, source.toString() );
		// In this variant the new id goes under the same tag as the enclosing element, so the
		// child repeats the parent's name.
		created.addXmlElement( rootElement, getNewObjectId().toString() );

		// Runs after both id children are added, so whatever the new object appends follows them.
		newObject.appendAsXmlForCreatedObject( created );

		return cot;
	}

	public
	XmlElement
	appendAsXmlElementTo(XmlElement father, String rootElement, String nameNew, String nameSource)
	{

		XmlElement cot = new XmlElement( rootElement );
		father.addXmlElement( cot );

		XmlElement created = cot;
		created.addXmlElement( nameSource, source.toString() );
		created.addXmlElement( nameNew, getNewObjectId().toString() );

		newObject.appendAsXmlForCreatedObject( created );

		return cot;

	}

	public ObjectId
	getNewObjectId()
	{
		// The id is not kept here; every call asks newObject.createObjectId() again.
		return newObject.createObjectId();
	}

	public ObjectId
	getSource()
	{
		return source;
	}

	public void
	setSource(ObjectId source)
	{
		this.source = source;
	}

}
