package beltavia.system;

public class ObjectIdException
{
}
