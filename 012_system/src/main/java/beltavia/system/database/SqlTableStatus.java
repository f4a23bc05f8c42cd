package beltavia.system.database;

public class SqlTableStatus
{
}
