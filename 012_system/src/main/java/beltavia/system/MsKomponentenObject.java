package beltavia.system;

public class MsKomponentenObject
{
}
