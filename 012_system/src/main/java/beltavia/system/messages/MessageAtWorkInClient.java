package beltavia.system.messages;

public class MessageAtWorkInClient
{
}
