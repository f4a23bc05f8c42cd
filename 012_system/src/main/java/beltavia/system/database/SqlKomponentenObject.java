package beltavia.system.database;

public class SqlKomponentenObject
{
}
