package beltavia.system.database;

public class SqlImportedClass
{
}
