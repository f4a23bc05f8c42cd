/*
 * Typed collection of VerkMahngebufchr objects built on AbstractVerkaufsObjects. get(idx) casts
 * the stored element and passes it to queryLoadObject on the Verkauf component's database before
 * returning it, and first() and last() go through get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkMahngebufchr;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMahngebufchrenGenerated extends AbstractVerkaufsObjects
{
public VerkMahngebufchrenGenerated()
{
}

public VerkMahngebufchrenGenerated(Integer id)
{
	this();
	setId(id);
}

public VerkMahngebufchrenGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

public VerkMahngebufchr get(int idx)
{
	VerkMahngebufchr verkmahngebufchr = (VerkMahngebufchr)elements.get(idx);

	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(verkmahngebufchr);
	return verkmahngebufchr;
}

public VerkMahngebufchr first()
{
	return get(0);
}

public VerkMahngebufchr last()
{
	return get(size() - 1);
}

public String getElementTyp()
{
	// The Java compiler decodes the Unicode escape, so the returned string holds the accented
	// letter.
	return "VerkMahngeb\u00fchr";
}

public String infoString()
{
	return super.infoString();
}

}
