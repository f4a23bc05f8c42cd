/*
 * A collection of CreatedObject entries that renders them into one XML element. Each asXmlElement
 * creates the outer tag and lets every entry append its own child, passing the name arguments on
 * unchanged. get casts stored elements to CreatedObject, so only such objects may be added.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class CreatedObjects
	extends MsAbstractCollection
{
	public
	CreatedObjects()
	{
		super();
	}

	public
	CreatedObjects(Integer parent)
	{
		super( parent );
	}

	public
	CreatedObjects(MsObject parent)
	{
		super( parent );
	}

	public
	CreatedObjects(boolean b)
	{
		super( b );
	}

	public XmlElement
	asXmlElement(String tag, String name1, String name2)
	{
		XmlElement elem = new XmlElement( tag );

		// With three names, name1 is the tag of each entry's element and also tags its new id,
		// while name2 tags the source id.
		for (int i = 0; i < size(); i++)
		{
			get( i ).appendAsXmlElementTo( elem, name1, name2 );
		}

		return elem;
	}

	public XmlElement
	asXmlElement(String tag, String name1, String name2, String name3)
	{
		XmlElement elem = new XmlElement( tag );

		// With four names, name1 tags each entry's element, name2 its new id and name3 its source
		// id.
		for (int i = 0; i < size(); i++)
		{
			get( i ).appendAsXmlElementTo( elem, name1, name2, name3 );
		}

		return elem;
	}

	public CreatedObject
	get(int i)
	{
		return (CreatedObject) elements.get( i );
	}

	public CreatedObject
	last()
	{
		// Needs at least one element, since size() - 1 is -1 when the collection is empty.
		return get( size() - 1 );
	}

}
