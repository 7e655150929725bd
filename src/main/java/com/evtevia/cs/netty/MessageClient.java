package com.evtevia.cs.netty;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.handler.codec.string.StringEncoder;
import org.jboss.netty.handler.timeout.ReadTimeoutHandler;
import org.jboss.netty.util.HashedWheelTimer;

/**
 * One request per connection to the payment service: sends the frame, waits until the server
 * closes the channel (or the read times out) and returns the handler's reply ("inite" for none).
 * The service address is a setting: pay.host / pay.port.
 */
public class MessageClient {

	private static final int READ_TIMEOUT_SECONDS = 30;

	public static String connect2server(String request) throws Exception {
		final MessageClientHandler handler = new MessageClientHandler(request);
		final HashedWheelTimer timer = new HashedWheelTimer();
		ClientBootstrap bootstrap = new ClientBootstrap(new NioClientSocketChannelFactory(
				Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
		try {
			bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
				@Override
				public ChannelPipeline getPipeline() {
					return Channels.pipeline(new MessageDecoder(), new StringEncoder(),
							new ReadTimeoutHandler(timer, READ_TIMEOUT_SECONDS), handler);
				}
			});
			ChannelFuture future = bootstrap.connect(new InetSocketAddress(
					System.getProperty("pay.host", "203.0.113.10"),
					Integer.parseInt(System.getProperty("pay.port", "9100"))));
			Channel channel = future.awaitUninterruptibly().getChannel();
			if (!future.isSuccess()) {
				throw new Exception(future.getCause());
			}
			channel.getCloseFuture().awaitUninterruptibly();
			return handler.getResPonse();
		} finally {
			bootstrap.releaseExternalResources();
			timer.stop();
		}
	}
}
