package beltavia.system.database;

public class SqlBoolean
{
}
