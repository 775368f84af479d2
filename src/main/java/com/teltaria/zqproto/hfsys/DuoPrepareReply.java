/*
 * Wraps one optional CommReply, field number 1 named res, in a protocol buffer message that can be
 * parsed from bytes, written back out, compared, hashed and rebuilt through a nested Builder.
 * Every static parseFrom overload delegates to PARSER, which runs the private stream constructor.
 * That constructor reads tags until the input ends and keeps any unrecognized fields so writeTo
 * can emit them again. Built instances are not changed afterwards, so the serialized size and the
 * hash code are cached on first use. The Builder holds res either as a plain message or, once a
 * mutable sub-builder is requested, inside a SingleFieldBuilderV3, and buildPartial copies
 * whichever is active into a new message.
 */
package com.teltaria.zqproto.hfsys;

import com.teltaria.zqproto.comm.CommReply;
import com.teltaria.zqproto.comm.CommReplyOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class DuoPrepareReply extends GeneratedMessageV3 implements DuoPrepareReplyOrBuilder {

	public static final int RES_FIELD_NUMBER = 1;
	private static final long serialVersionUID = 0L;
	/**
	 * Shared empty message created in the static block; newBuilder, toBuilder and
	 * Builder.mergeFrom compare against this exact reference.
	 */
	private static final DuoPrepareReply DEFAULT_INSTANCE;
	/**
	 * Single parser used by every parseFrom overload and by Builder.mergeFrom; parsePartialFrom
	 * builds a message straight from the stream through the private constructor.
	 */
	private static final Parser<DuoPrepareReply> PARSER = new AbstractParser<DuoPrepareReply>() {
		@Override
		public DuoPrepareReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new DuoPrepareReply(input, extensionRegistry);
		}
	};
	/**
	 * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * Null means res was never set; the getters substitute CommReply's default instance so callers
	 * never receive null, while hasRes still reports the difference.
	 */
	private CommReply res_;

	/**
	 * Used by Builder.buildPartial, which fills in res_ on the new instance right after this
	 * returns.
	 */
	private DuoPrepareReply(GeneratedMessageV3.Builder<?> builder) {
		super(builder);
	}

	private DuoPrepareReply() {
	}

	@Override
	protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
		return new DuoPrepareReply();
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	private DuoPrepareReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this();
		// A null registry fails here with NullPointerException before any bytes are read.
		Objects.requireNonNull(extensionRegistry);
		// Collects fields this message does not know so they survive a parse and re-serialize
		// round trip.
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

		try {
			boolean done = false;

			while (!done) {
				int tag = input.readTag();
				CommReply.Builder subBuilder;
				// A tag is the field number shifted left three bits, ORed with the wire type, so
				// 10 = (1 << 3) | 2 is field 1 as a length-delimited value, which is res.
				switch (tag) {
				case 0:
					done = true;
					break;
				case 10:
					subBuilder = null;
					// If res already appeared earlier in the same stream, its builder is kept so
					// the new occurrence merges into it instead of replacing it.
					if (res_ != null) {
						subBuilder = res_.toBuilder();
					}

					res_ = input.readMessage(CommReply.parser(), extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(res_);
						res_ = subBuilder.buildPartial();
					}
					break;
				default:
					// parseUnknownField stores the field in unknownFields; a false return ends
					// this message.
					if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaching the partly filled message lets callers such as Builder.mergeFrom still use
			// whatever was read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Plain I/O errors are wrapped so every failure leaves here as
			// InvalidProtocolBufferException with the unfinished message attached.
			throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
		} finally {
			// Runs on success and failure alike, so the unknown fields read so far are always
			// stored on the instance.
			this.unknownFields = unknownFields.build();
			this.makeExtensionsImmutable();
		}

	}

	public static final Descriptors.Descriptor getDescriptor() {
		return HfSys.internal_static_hfsys_DuoPrepareReply_descriptor;
	}

	protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return HfSys.internal_static_hfsys_DuoPrepareReply_fieldAccessorTable
				.ensureFieldAccessorsInitialized(DuoPrepareReply.class, DuoPrepareReply.Builder.class);
	}

	/**
	 * True whenever res was set, even to an empty CommReply.
	 */
	public boolean hasRes() {
		return this.res_ != null;
	}

	public CommReply getRes() {
		return this.res_ == null ? CommReply.getDefaultInstance() : this.res_;
	}

	public CommReplyOrBuilder getResOrBuilder() {
		return this.getRes();
	}

	/**
	 * The cache starts at -1 and the first call stores 1; nothing in this class stores 0, so the
	 * result is always true.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		} else if (isInitialized == 0) {
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	/**
	 * res is written only when present, followed by the preserved unknown fields, in the same
	 * order getSerializedSize counts them.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {
		if (this.res_ != null) {
			output.writeMessage(1, this.getRes());
		}

		this.unknownFields.writeTo(output);
	}

	public int getSerializedSize() {
		int size = this.memoizedSize;
		// Any value other than -1 is a result cached by an earlier call.
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if (this.res_ != null) {
				// computeMessageSize counts the tag, the length varint and the CommReply body; for
				// a body of 5 bytes this adds 1 + 1 + 5 = 7.
				size += CodedOutputStream.computeMessageSize(1, this.getRes());
			}

			size += this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
			return size;
		}
	}

	/**
	 * Objects of other types fall back to the superclass comparison; otherwise two messages are
	 * equal when both lack res or both hold equal res values, and their unknown fields match.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof DuoPrepareReply)) {
			return super.equals(obj);
		} else {
			DuoPrepareReply other = (DuoPrepareReply) obj;
			if (this.hasRes() != other.hasRes()) {
				return false;
			} else if (this.hasRes() && !this.getRes().equals(other.getRes())) {
				return false;
			} else {
				return this.unknownFields.equals(other.unknownFields);
			}
		}
	}

	public int hashCode() {
		// A cached 0 counts as not computed, so a hash that happens to be 0 is recomputed on each
		// call, with the same result.
		if (this.memoizedHashCode != 0) {
			return this.memoizedHashCode;
		} else {
			int hash = 41;
			// The descriptor is mixed in first, and field number 1 is folded in before the value,
			// so whether res is present changes the hash.
			hash = hash * 19 + getDescriptor().hashCode();
			if (this.hasRes()) {
				hash = hash * 37 + 1;
				hash = hash * 53 + this.getRes().hashCode();
			}

			hash = hash * 29 + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}
	}

	public static DuoPrepareReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static DuoPrepareReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static DuoPrepareReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static DuoPrepareReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static DuoPrepareReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static DuoPrepareReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static DuoPrepareReply parseFrom(InputStream input) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static DuoPrepareReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix first and then exactly that many bytes as one message, so
	 * several messages can be read back to back from one stream.
	 */
	public static DuoPrepareReply parseDelimitedFrom(InputStream input) throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	}

	public static DuoPrepareReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static DuoPrepareReply parseFrom(CodedInputStream input) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static DuoPrepareReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public DuoPrepareReply.Builder newBuilderForType() {
		return newBuilder();
	}

	public static DuoPrepareReply.Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static DuoPrepareReply.Builder newBuilder(DuoPrepareReply prototype) {
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	public DuoPrepareReply.Builder toBuilder() {
		// The default instance has nothing to copy, so mergeFrom is skipped for it; any other
		// message is merged into a fresh Builder.
		return this == DEFAULT_INSTANCE ? new DuoPrepareReply.Builder()
				: (new DuoPrepareReply.Builder()).mergeFrom(this);
	}

	protected DuoPrepareReply.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
		return new DuoPrepareReply.Builder(parent);
	}

	public static DuoPrepareReply getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<DuoPrepareReply> parser() {
		return PARSER;
	}

	public Parser<DuoPrepareReply> getParserForType() {
		return PARSER;
	}

	public DuoPrepareReply getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	static {
		// Constructed with every field unset, so hasRes on it is false.
		DEFAULT_INSTANCE = new DuoPrepareReply();
	}

	public static final class Builder extends GeneratedMessageV3.Builder<DuoPrepareReply.Builder>
			implements DuoPrepareReplyOrBuilder {
		/**
		 * Holds res while no field builder exists; getResFieldBuilder moves the value into
		 * resBuilder_ and nulls this field, so the two never hold the value together.
		 */
		private CommReply res_;
		/**
		 * Created lazily by getResFieldBuilder, the first time a caller asks for a mutable
		 * CommReply.Builder.
		 */
		private SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> resBuilder_;

		public static final Descriptors.Descriptor getDescriptor() {
			return HfSys.internal_static_hfsys_DuoPrepareReply_descriptor;
		}

		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return HfSys.internal_static_hfsys_DuoPrepareReply_fieldAccessorTable
					.ensureFieldAccessorsInitialized(DuoPrepareReply.class, DuoPrepareReply.Builder.class);
		}

		private Builder() {
			this.maybeForceBuilderInitialization();
		}

		private Builder(GeneratedMessageV3.BuilderParent parent) {
			super(parent);
			this.maybeForceBuilderInitialization();
		}

		private void maybeForceBuilderInitialization() {
			if (DuoPrepareReply.alwaysUseFieldBuilders) {
			}

		}

		/**
		 * Drops both the plain value and any field builder, so hasRes becomes false.
		 */
		public DuoPrepareReply.Builder clear() {
			super.clear();
			if (this.resBuilder_ == null) {
				this.res_ = null;
			} else {
				this.res_ = null;
				this.resBuilder_ = null;
			}

			return this;
		}

		public Descriptors.Descriptor getDescriptorForType() {
			return HfSys.internal_static_hfsys_DuoPrepareReply_descriptor;
		}

		public DuoPrepareReply getDefaultInstanceForType() {
			return DuoPrepareReply.getDefaultInstance();
		}

		/**
		 * Differs from buildPartial only by the isInitialized check, which for this type always
		 * passes.
		 */
		public DuoPrepareReply build() {
			DuoPrepareReply result = this.buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			} else {
				return result;
			}
		}

		public DuoPrepareReply buildPartial() {
			DuoPrepareReply result = new DuoPrepareReply(this);
			// Whichever holder is active supplies res; a null res_ leaves the result without res.
			if (this.resBuilder_ == null) {
				result.res_ = this.res_;
			} else {
				result.res_ = this.resBuilder_.build();
			}

			this.onBuilt();
			return result;
		}

		public DuoPrepareReply.Builder clone() {
			return super.clone();
		}

		public DuoPrepareReply.Builder setField(Descriptors.FieldDescriptor field, Object value) {
			return super.setField(field, value);
		}

		public DuoPrepareReply.Builder clearField(Descriptors.FieldDescriptor field) {
			return super.clearField(field);
		}

		public DuoPrepareReply.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
			return super.clearOneof(oneof);
		}

		public DuoPrepareReply.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
			return super.setRepeatedField(field, index, value);
		}

		public DuoPrepareReply.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
			return super.addRepeatedField(field, value);
		}

		public DuoPrepareReply.Builder mergeFrom(Message other) {
			return other instanceof DuoPrepareReply ? this.mergeFrom((DuoPrepareReply) other)
					: super.mergeFrom(other);
		}

		public DuoPrepareReply.Builder mergeFrom(DuoPrepareReply other) {
			// Merging the default instance changes nothing, so this returns early and skips
			// onChanged.
			if (other == DuoPrepareReply.getDefaultInstance()) {
				return this;
			} else {
				if (other.hasRes()) {
					// res is merged field by field into any existing value rather than replacing
					// it.
					this.mergeRes(other.getRes());
				}

				this.mergeUnknownFields(other.unknownFields);
				this.onChanged();
				return this;
			}
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Even when parsing fails partway, the finally block merges whatever was read before the
		 * exception propagates; unwrapIOException rethrows the underlying IOException when one
		 * caused the failure.
		 */
		public DuoPrepareReply.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			DuoPrepareReply parsedMessage = null;

			try {
				parsedMessage = (DuoPrepareReply) DuoPrepareReply.PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				parsedMessage = (DuoPrepareReply) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			} finally {
				if (parsedMessage != null) {
					this.mergeFrom(parsedMessage);
				}

			}

			return this;
		}

		public boolean hasRes() {
			// Either holder counts, so after getResBuilder hasRes is true even if nothing was
			// written into the sub-builder.
			return this.resBuilder_ != null || this.res_ != null;
		}

		public CommReply getRes() {
			if (this.resBuilder_ == null) {
				return this.res_ == null ? CommReply.getDefaultInstance() : this.res_;
			} else {
				return this.resBuilder_.getMessage();
			}
		}

		public DuoPrepareReply.Builder setRes(CommReply value) {
			if (this.resBuilder_ == null) {
				// A null value throws NullPointerException here before any state changes.
				Objects.requireNonNull(value);
				this.res_ = value;
				this.onChanged();
			} else {
				this.resBuilder_.setMessage(value);
			}

			return this;
		}

		public DuoPrepareReply.Builder setRes(CommReply.Builder builderForValue) {
			if (this.resBuilder_ == null) {
				// The given builder is built right away, so later edits to it do not reach this
				// message.
				this.res_ = builderForValue.build();
				this.onChanged();
			} else {
				this.resBuilder_.setMessage(builderForValue.build());
			}

			return this;
		}

		/**
		 * With an existing value, the fields set in value are merged over it and its other fields
		 * are kept; with no existing value, value is stored as it is.
		 */
		public DuoPrepareReply.Builder mergeRes(CommReply value) {
			if (this.resBuilder_ == null) {
				if (this.res_ != null) {
					this.res_ = CommReply.newBuilder(this.res_).mergeFrom(value).buildPartial();
				} else {
					this.res_ = value;
				}

				this.onChanged();
			} else {
				this.resBuilder_.mergeFrom(value);
			}

			return this;
		}

		public DuoPrepareReply.Builder clearRes() {
			if (this.resBuilder_ == null) {
				this.res_ = null;
				this.onChanged();
			} else {
				this.res_ = null;
				this.resBuilder_ = null;
			}

			return this;
		}

		/**
		 * Creates the field builder if needed; the returned CommReply.Builder stays linked, so
		 * edits to it show up in later getRes and build calls.
		 */
		public CommReply.Builder getResBuilder() {
			this.onChanged();
			return this.getResFieldBuilder().getBuilder();
		}

		public CommReplyOrBuilder getResOrBuilder() {
			if (this.resBuilder_ != null) {
				return this.resBuilder_.getMessageOrBuilder();
			} else {
				return this.res_ == null ? CommReply.getDefaultInstance() : this.res_;
			}
		}

		/**
		 * Seeds the field builder with the current res, or CommReply's default when unset, and
		 * clears res_ so the field builder becomes the only holder.
		 */
		private SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> getResFieldBuilder() {
			if (this.resBuilder_ == null) {
				this.resBuilder_ = new SingleFieldBuilderV3<>(this.getRes(), this.getParentForChildren(),
						this.isClean());
				this.res_ = null;
			}

			return this.resBuilder_;
		}

		public final DuoPrepareReply.Builder setUnknownFields(UnknownFieldSet unknownFields) {
			return super.setUnknownFields(unknownFields);
		}

		public final DuoPrepareReply.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
			return super.mergeUnknownFields(unknownFields);
		}
	}
}
