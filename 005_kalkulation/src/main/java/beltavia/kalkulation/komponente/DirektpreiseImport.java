/*
 * Collection of DirektpreisImport entries, each created with this collection as its parent when
 * addPreis is called. getPreiseAsXml renders the whole collection under a fresh XML element.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class DirektpreiseImport extends MsAbstractCollection
{
	public DirektpreiseImport()
	{
		super();
	}

    public DirektpreiseImport(Integer id)
    {
        super(id);
    }

	public DirektpreiseImport(MsObject aParent)
	{
		super(aParent);
	}

	public DirektpreiseImport(boolean isReadonly)
	{
		super(isReadonly);
	}

	public void addPreis(Direktpreis aDirektp, MsAmount aPreis)
	{
		add(new DirektpreisImport(this, aDirektp, aPreis));
	}
    public DirektpreisImport get(int index)
    {
        return (DirektpreisImport)elements.get(index);
    }
	public XmlElement getPreiseAsXml()
	{
		XmlElement preise = new XmlElement();
		appendAsXmlTo(preise);
		return preise;
	}
	public DirektpreisImport last()
	{
		// Expects a non-empty collection; when it is empty the index passed to get is -1.
		return get(size() - 1);
	}
}
