/*
 * Stand-in for WiEngine's particle loader (a native game engine, not rebuilt here): it checks that
 * the particle file is there and gives an emitter node; the file's settings are not read.
 */
package com.wiyun.engine.particle;

import java.io.IOException;

import com.wiyun.engine.nodes.Director;

public class ParticleLoader {
	public static ParticleSystem load(int resId) {
		try {
			Director.getInstance().getContext().getResources().openRawResource(resId).close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return new ParticleSystem();
	}
}
