/*
 * Collection of film materials whose XML output lists the formats of all its films rather than the
 * films themselves.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FilmeGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Filme extends FilmeGenerated {

public Filme() {
	super();
	}


public Filme(Integer id) {
	super(id);
}

public Filme(MsObject parent) {
	super(parent);
}

/**
 * Gathers every film's formats into one temporary FilmFormate list, then appends each format to
 * elem. With two films holding 2 and 3 formats, five format elements are written in film order.
 */
public void addFormateElement(XmlElement elem) {
	FilmFormate ff = new FilmFormate();
	for(int i=0; i<size(); i++)
		ff.addAll(get(i).getFilmFormate());
	for(int i=0; i<ff.size(); i++)
		ff.get(i).appendMaterialAsXmlTo(elem);
}

@Override
public void appendMaterialienAsXmlTo(XmlElement elem) {
	addFormateElement(elem);
}


public String infoString() {
	return super.infoString();
}

@Override
public AbstractMaterialien initMaterialienWithoutDefault() {
	return new Filme();
}

public static void main(String args[]) { 
	Object dummy = new Filme();
	System.out.println("Dummy: "+ dummy.toString());
}

@Override
public int getMaterialKategorieNummer() {
	return 6;
}
}
