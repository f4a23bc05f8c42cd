package beltavia.system.database;

public class SqlMenge
{
}
