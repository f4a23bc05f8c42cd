package beltavia.system.database;

public class SqlListenElement
{
}
