package beltavia.system;

public class Mutex
{
}
